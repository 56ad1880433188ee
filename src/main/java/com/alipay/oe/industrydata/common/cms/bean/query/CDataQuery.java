/*
 * Filter for CmsFacadeImpl.query: ids lists the entries to fetch and must be non-empty, and a null
 * type matches every type.
 */
package com.alipay.oe.industrydata.common.cms.bean.query;

import java.util.List;

public class CDataQuery {

    private List<String> ids;

    private Integer type;

    public List<String> getIds() {
        return ids;
    }

    public void setIds(List<String> ids) {
        this.ids = ids;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
