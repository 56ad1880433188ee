/*
 * Serializable request holder naming one message by id and broadcast scope for revocation;
 * toString renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class MessageRevokeParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String messageId;

    /**
     * Carried alongside the id as a plain string; no value check happens here.
     */
    private String broadcastScope;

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

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
