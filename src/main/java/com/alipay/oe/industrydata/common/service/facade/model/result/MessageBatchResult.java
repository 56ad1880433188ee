/*
 * Serializable summary of one message in a batch listing: id, type, content, creation time and
 * read flag; toString renders it as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.Date;

public class MessageBatchResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String messageId;

    private String messageType;

    private String content;

    private Date gmtCreate;

    /**
     * Primitive, so it reads false until set.
     */
    private boolean isRead;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    /**
     * The bean accessors isRead and setRead expose this field as the property read, so fastjson
     * output uses "read" as the JSON key, not "isRead".
     */
    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
