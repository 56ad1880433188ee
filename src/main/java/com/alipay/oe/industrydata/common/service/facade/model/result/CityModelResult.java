/*
 * Serializable reply for a resident-city query, filled field by field by queryResidentcity from
 * the stored CityParam; toString renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class CityModelResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;

    /**
     * Non-blank when built by queryResidentcity, because modifyResidentcity rejects a blank code.
     */
    private String residentCityCode;

    /**
     * May be null, since modifyResidentcity requires only the user id and city code.
     */
    private String residentCityName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getResidentCityCode() {
        return residentCityCode;
    }

    public void setResidentCityCode(String residentCityCode) {
        this.residentCityCode = residentCityCode;
    }

    public String getResidentCityName() {
        return residentCityName;
    }

    public void setResidentCityName(String residentCityName) {
        this.residentCityName = residentCityName;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
