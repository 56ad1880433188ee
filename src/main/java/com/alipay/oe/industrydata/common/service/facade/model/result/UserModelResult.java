/*
 * Serializable user profile reply; queryDetail fills userId and nickName from the gateway's
 * user_id and nick_name fields, and either is null if the reply leaves it out. toString renders it
 * as JSON through fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class UserModelResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private String userId;

    private String nickName;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
