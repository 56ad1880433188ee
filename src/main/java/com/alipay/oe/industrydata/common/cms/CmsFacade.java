/*
 * Contract for storing one CData and fetching a list of them by a CDataQuery; both calls report
 * failure by throwing CException.
 */
package com.alipay.oe.industrydata.common.cms;

import com.alipay.oe.industrydata.common.cms.bean.CData;
import com.alipay.oe.industrydata.common.cms.bean.query.CDataQuery;
import com.alipay.oe.industrydata.common.cms.exception.CException;

import java.util.List;

public interface CmsFacade {

    String uploadCData(CData cdata) throws CException;

    List<CData> query(CDataQuery cdataQueryParam) throws CException;
}
