/*
 * Serializable wrapper returning one message id, null until set; toString renders it as JSON
 * through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class MessageIdResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String messageId;

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
