/*
 * Serializable wrapper for a single boolean flag, false until set; toString renders it as JSON
 * through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class MessageFlagResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
