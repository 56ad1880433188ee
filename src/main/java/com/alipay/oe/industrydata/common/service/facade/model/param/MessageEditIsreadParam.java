/*
 * Serializable request holder that names a message by id and broadcast scope, plus the user whose
 * read flag is edited; toString renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class MessageEditIsreadParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String messageId;

    private String broadcastScope;

    /**
     * The user the read state belongs to, separate from the message's own scope.
     */
    private String userId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getBroadcastScope() {
        return broadcastScope;
    }

    public void setBroadcastScope(String broadcastScope) {
        this.broadcastScope = broadcastScope;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
