package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * Facade request parameter; every field stays null until its setter is called.
 */
public class CityParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;

    private String residentCityCode;

    private String residentCityName;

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
     * @return the residentCityCode
     */
    public String getResidentCityCode() {
        return residentCityCode;
    }

    /**
     * @param residentCityCode
     *            the residentCityCode to set
     */
    public void setResidentCityCode(String residentCityCode) {
        this.residentCityCode = residentCityCode;
    }

    /**
     * @return the residentCityName
     */
    public String getResidentCityName() {
        return residentCityName;
    }

    /**
     * @param residentCityName
     *            the residentCityName to set
     */
    public void setResidentCityName(String residentCityName) {
        this.residentCityName = residentCityName;
    }

    /**
     * fastjson builds this from the getters, so a new getter changes the printed text; null fields
     * are omitted by default.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
