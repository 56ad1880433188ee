/*
 * Serializable wrapper for one int count, 0 when never set; toString renders it as JSON through
 * fastjson.
 */
package com.alipay.oe.industrydata.common.service.facade.model.result;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class CountResult implements Serializable {
    private static final long serialVersionUID = 1L;

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
