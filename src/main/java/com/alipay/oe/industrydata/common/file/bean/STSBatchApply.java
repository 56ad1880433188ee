/*
 * Batch form of STSApply with the same tp and expTime but a list of file names, passed to the
 * list-returning PicFacade.applyToken.
 */
package com.alipay.oe.industrydata.common.file.bean;

import java.util.List;

public class STSBatchApply {

    private List<String> filename;

    private String tp;

    private long expTime;

    public List<String> getFilename() {
        return filename;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getFilename.
     */
    public void setFilename(List<String> filename) {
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
