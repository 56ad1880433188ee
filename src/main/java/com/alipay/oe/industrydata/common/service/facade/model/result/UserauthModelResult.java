/*
 * Holds the outcome of a user authorization as a mutable, serializable bean: the granted scope,
 * access and refresh tokens with their expiry dates, the user and app identifiers, and a
 * login-success flag. Callers fill it through setters, and toString renders every readable
 * property as fastjson JSON for logging or transport.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;

public class UserauthModelResult implements Serializable {
    /**
     * Fixed explicitly, so Java serialization accepts earlier serialized forms only while this
     * value stays unchanged.
     */
    private static final long serialVersionUID = 8560930015702571398L;

    private String userauthId;

    private String appId;

    private String scope;

    private String accessToken;

    private String userId;

    /**
     * The setters and getters share the Date reference itself, so a caller that later mutates its
     * Date also changes this object.
     */
    private Date expiresInTime;

    private Date reExpiresInTime;

    private String refreshToken;

    /**
     * Unset, this defaults to false, and the isLoginSuccess/setLoginSuccess pair makes the bean
     * property name loginSuccess rather than isLoginSuccess.
     */
    private boolean isLoginSuccess;

    private String isvAppId;

    /**
     * @return the userauthId
     */
    public String getUserauthId() {
        return userauthId;
    }

    public void setUserauthId(String userauthId) {
        this.userauthId = userauthId;
    }

    /**
     * @return the appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @param appId
     *            the appId to set
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @return the scope
     */
    public String getScope() {
        return scope;
    }

    /**
     * @param scope
     *            the scope to set
     */
    public void setScope(String scope) {
        this.scope = scope;
    }

    /**
     * @return the accessToken
     */
    public String getAccessToken() {
        return accessToken;
    }

    /**
     * @param accessToken
     *            the accessToken to set
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getExpiresInTime() {
        return expiresInTime;
    }

    public void setExpiresInTime(Date expiresInTime) {
        this.expiresInTime = expiresInTime;
    }

    public Date getReExpiresInTime() {
        return reExpiresInTime;
    }

    public void setReExpiresInTime(Date reExpiresInTime) {
        this.reExpiresInTime = reExpiresInTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public boolean isLoginSuccess() {
        return isLoginSuccess;
    }

    public void setLoginSuccess(boolean isLoginSuccess) {
        this.isLoginSuccess = isLoginSuccess;
    }

    @Override
    public String toString() {
        // fastjson builds the JSON from the public getters, so null fields are left out by default
        // and the boolean appears as loginSuccess.
        return JSON.toJSONString(this);
    }

    /**
     * @return the isvAppId
     */
    public String getIsvAppId() {
        return isvAppId;
    }

    /**
     * @param isvAppId
     *            the isvAppId to set
     */
    public void setIsvAppId(String isvAppId) {
        this.isvAppId = isvAppId;
    }
}
