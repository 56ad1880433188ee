package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;

public class AppauthModelResult implements Serializable {
    /**
     * UserauthModelResult declares this same serialVersionUID; it is the value checked when a
     * serialized form is read back, so change it here whenever the field layout changes
     * incompatibly.
     */
    private static final long serialVersionUID = 8560930015702571398L;

    private String authAppId;
    
    private String appAuthtoken;

    private String userId;

    /**
     * Dates are mutable and held by reference, so a caller changing the Date it passed in also
     * changes this result.
     */
    private Date expiresInTime;

    private Date reExpiresInTime;

    private String apprefreshToken;

    /**
     * @return the authAppId
     */
    public String getAuthAppId() {
        return authAppId;
    }

    /**
     * @param authAppId
     *            the authAppId to set
     */
    public void setAuthAppId(String authAppId) {
        this.authAppId = authAppId;
    }

    /**
     * @return the appAuthtoken
     */
    public String getAppAuthtoken() {
        return appAuthtoken;
    }

    /**
     * @param appAuthtoken
     *            the appAuthtoken to set
     */
    public void setAppAuthtoken(String appAuthtoken) {
        this.appAuthtoken = appAuthtoken;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @param userId
     *            the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @return the expiresInTime
     */
    public Date getExpiresInTime() {
        return expiresInTime;
    }

    /**
     * @param expiresInTime
     *            the expiresInTime to set
     */
    public void setExpiresInTime(Date expiresInTime) {
        this.expiresInTime = expiresInTime;
    }

    /**
     * @return the reExpiresInTime
     */
    public Date getReExpiresInTime() {
        return reExpiresInTime;
    }

    /**
     * @param reExpiresInTime
     *            the reExpiresInTime to set
     */
    public void setReExpiresInTime(Date reExpiresInTime) {
        this.reExpiresInTime = reExpiresInTime;
    }

    /**
     * @return the apprefreshToken
     */
    public String getApprefreshToken() {
        return apprefreshToken;
    }

    /**
     * @param apprefreshToken
     *            the apprefreshToken to set
     */
    public void setApprefreshToken(String apprefreshToken) {
        this.apprefreshToken = apprefreshToken;
    }

    /**
     * Every getter is included, so the text carries appAuthtoken and apprefreshToken in full.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
