package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

/**
 * The int fields are primitives, so an unset industryCategoryId or cityId reads as 0 rather than
 * null and cannot be told apart from a real 0.
 */
public class AppModelResult implements Serializable {

    private static final long serialVersionUID = 1L;

    private String alipayAppId;

    private String scope;

    private int industryCategoryId;

    private String bizType;

    private int cityId;

    private String isvStatus;

    private String imageUrl;

    private List<InterfaceModelResult> interfaceModels;

    /**
     * @return the alipayAppId
     */
    public String getAlipayAppId() {
        return alipayAppId;
    }

    /**
     * @param alipayAppId
     *            the alipayAppId to set
     */
    public void setAlipayAppId(String alipayAppId) {
        this.alipayAppId = alipayAppId;
    }

    /**
     * @return the industryCategoryId
     */
    public int getIndustryCategoryId() {
        return industryCategoryId;
    }

    /**
     * @param industryCategoryId
     *            the industryCategoryId to set
     */
    public void setIndustryCategoryId(int industryCategoryId) {
        this.industryCategoryId = industryCategoryId;
    }

    /**
     * @return the bizType
     */
    public String getBizType() {
        return bizType;
    }

    /**
     * @param bizType
     *            the bizType to set
     */
    public void setBizType(String bizType) {
        this.bizType = bizType;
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
     * @return the cityId
     */
    public int getCityId() {
        return cityId;
    }

    /**
     * @param cityId
     *            the cityId to set
     */
    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    /**
     * @return the isvStatus
     */
    public String getIsvStatus() {
        return isvStatus;
    }

    /**
     * @param isvStatus
     *            the isvStatus to set
     */
    public void setIsvStatus(String isvStatus) {
        this.isvStatus = isvStatus;
    }

    /**
     * @return the imageUrl
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @param imageUrl
     *            the imageUrl to set
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * @return the interfaceModels
     */
    public List<InterfaceModelResult> getInterfaceModels() {
        return interfaceModels;
    }

    /**
     * @param interfaceModels
     *            the interfaceModels to set
     */
    public void setInterfaceModels(List<InterfaceModelResult> interfaceModels) {
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getInterfaceModels and toString.
        this.interfaceModels = interfaceModels;
    }

    /**
     * fastjson walks the getters, including each entry of interfaceModels, so the nested results
     * are printed too; null fields are omitted by default.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
