/*
 * Serializable reply pairing an interface name with its URL, both plain strings without checks;
 * toString renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class InterfaceModelResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String interfaceName;

    /**
     * Kept as a raw string; no URL parsing or format check happens here.
     */
    private String interfaceUrl;

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceUrl() {
        return interfaceUrl;
    }

    public void setInterfaceUrl(String interfaceUrl) {
        this.interfaceUrl = interfaceUrl;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
