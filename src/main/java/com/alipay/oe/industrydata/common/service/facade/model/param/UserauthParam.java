/*
 * Serializable request holder for the login step: createUserauth requires appId and authCode to be
 * non-blank, sends the code to the gateway and copies scope into the stored user auth.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class UserauthParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String appId;

    private String authCode;

    /**
     * Optional; stored as given, even when null.
     */
    private String scope;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
