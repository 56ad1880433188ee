/*
 * Mutable bean carrying one file name, a tp string and an expTime, passed to the single-file
 * PicFacade.applyToken.
 */
package com.alipay.oe.industrydata.common.file.bean;

public class STSApply {

    private String filename;
    
    private String tp;
    
    /**
     * A primitive long, so an unset value reads as 0 rather than null.
     */
    private long expTime;

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public long getExpTime() {
        return expTime;
    }

    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }
    
    
}
