/*
 * Serializable request holder pairing a user id with a last-read time; toString renders it as JSON
 * through fastjson, so the Date shows in fastjson's default date form.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;

public class MessageEditLastreadtimeParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;

    /**
     * The setter stores the Date object itself, not a copy.
     */
    private Date lastReadTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Date getLastReadTime() {
        return lastReadTime;
    }

    public void setLastReadTime(Date lastReadTime) {
        this.lastReadTime = lastReadTime;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
