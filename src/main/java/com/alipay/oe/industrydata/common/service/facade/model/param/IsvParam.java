/*
 * Serializable request holder for an industry category id, a city id and a business type; toString
 * renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class IsvParam implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Primitive ids default to 0 when never set, so an unset id and an id of 0 look the same.
     */
    private int industryCategoryId;

    private int cityId;

    private String bizType;

    public int getIndustryCategoryId() {
        return industryCategoryId;
    }

    public void setIndustryCategoryId(int industryCategoryId) {
        this.industryCategoryId = industryCategoryId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
