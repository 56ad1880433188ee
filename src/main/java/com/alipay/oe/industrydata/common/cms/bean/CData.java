/*
 * Bean for one entry as CmsFacadeImpl stores it: an id that keys the store, an int type that must
 * match an ArgType value, the content, and gmtCreate, which upload overwrites.
 */
package com.alipay.oe.industrydata.common.cms.bean;

import java.util.Date;

public class CData {

    private String id;

    private int type;

    private String content;

    private Date gmtCreate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
}
