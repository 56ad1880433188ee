/*
 * Generic request envelope: UserAuthFacadeImpl and UserFacadeImpl read the payload through
 * getContent and reject a null envelope or null content as an invalid parameter.
 */
package com.alipay.oe.industrydata.common.service.facade.model.rpc;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class Param<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private T content;

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
