/*
 * Serializable request holder naming a user and the recipient groups whose unread messages are
 * counted; toString renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

public class MessageGetUnreadcountParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;

    /**
     * Null unless set; the setter keeps the caller's list itself, so later changes to it show
     * through.
     */
    private List<String> recipientGroups;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getRecipientGroups() {
        return recipientGroups;
    }

    public void setRecipientGroups(List<String> recipientGroups) {
        this.recipientGroups = recipientGroups;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
