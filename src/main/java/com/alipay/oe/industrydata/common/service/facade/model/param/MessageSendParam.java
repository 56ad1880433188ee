/*
 * Serializable request holder for one outgoing message: its type, sender type, broadcast scope,
 * channel type, recipient and content. Every field is a free-form string with no check in this
 * class. toString renders the whole object as JSON through fastjson, content included.
 */
package com.alipay.oe.industrydata.common.service.facade.model.param;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class MessageSendParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private String messageType;

    private String senderType;

    private String broadcastScope;

    private String channelType;

    /**
     * A single string; the class holds no list of recipients.
     */
    private String recipient;

    /**
     * Message body; it appears in full in toString output.
     */
    private String content;

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getSenderType() {
        return senderType;
    }

    public void setSenderType(String senderType) {
        this.senderType = senderType;
    }

    public String getBroadcastScope() {
        return broadcastScope;
    }

    public void setBroadcastScope(String broadcastScope) {
        this.broadcastScope = broadcastScope;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
