/*
 * Keeps CData entries in memory, keyed by id, and accepts each id once. Text entries are screened
 * through the shared InfoSecCheckFacade before they are stored. uploadCData validates the entry,
 * checks TEXT content for sensitive words, stamps gmtCreate and inserts it. query looks entries up
 * by id, with an optional type filter.
 */
package com.alipay.oe.industrydata.common.cms.impl;

import com.alipay.oe.industrydata.common.cms.CmsFacade;
import com.alipay.oe.industrydata.common.cms.bean.CData;
import com.alipay.oe.industrydata.common.cms.bean.query.CDataQuery;
import com.alipay.oe.industrydata.common.cms.constant.ArgType;
import com.alipay.oe.industrydata.common.cms.exception.CErrorEnum;
import com.alipay.oe.industrydata.common.cms.exception.CException;
import com.alipay.oe.industrydata.common.service.facade.InfoSecCheckFacade;
import com.alipay.oe.industrydata.common.service.facade.impl.FacadeSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CmsFacadeImpl implements CmsFacade {

    private final InfoSecCheckFacade infoSecCheckFacade;

    /**
     * A concurrent map lets Hessian calls on different threads upload and query at once; entries
     * are never removed.
     */
    private final Map<String, CData> cdatas = new ConcurrentHashMap<>();

    public CmsFacadeImpl(InfoSecCheckFacade infoSecCheckFacade) {
        this.infoSecCheckFacade = infoSecCheckFacade;
    }

    @Override
    public String uploadCData(CData cdata) throws CException {
        if (FacadeSupport.isBlank(cdata.getId())) {
            throw new CException(CErrorEnum.PARAMETER_NULL_T, "id");
        }
        if (FacadeSupport.isBlank(cdata.getContent())) {
            throw new CException(CErrorEnum.PARAMETER_NULL_T, "content");
        }
        // The type must equal getType() of some ArgType constant; any other int is rejected before
        // screening.
        if (Arrays.stream(ArgType.values()).noneMatch(argType -> argType.getType() == cdata.getType())) {
            throw new CException(CErrorEnum.PARAMETER_ILLEGALITY_T, "type");
        }
        if (cdata.getType() == ArgType.TEXT.getType()) {
            // Content is already non-blank and both labels are fixed, so InfoSecCheckFacadeImpl
            // takes its success path and getContent yields the matched word list.
            List<String> secWords = infoSecCheckFacade.checkSecWords(cdata.getContent(), "CMS", "CDATA")
                .getResultContent().getContent();
            if (!secWords.isEmpty()) {
                // Every matched word is named in list order, e.g. a text hitting two words reports
                // "w1,w2".
                throw new CException(CErrorEnum.CONTENT_ILLEGALITY_T, String.join(",", secWords));
            }
        }
        // gmtCreate is set on the caller's object before the insert, replacing any value the
        // client sent.
        cdata.setGmtCreate(new Date());
        // putIfAbsent makes the duplicate check and the insert one atomic step, so two concurrent
        // uploads of one id cannot both succeed; the first stored entry is kept.
        if (cdatas.putIfAbsent(cdata.getId(), cdata) != null) {
            throw new CException(CErrorEnum.CDATA_REPEAT);
        }
        return cdata.getId();
    }

    @Override
    public List<CData> query(CDataQuery cdataQueryParam) throws CException {
        if (cdataQueryParam.getIds() == null || cdataQueryParam.getIds().isEmpty()) {
            throw new CException(CErrorEnum.PARAMETER_NULL_T, "ids");
        }
        List<CData> found = new ArrayList<>();
        for (String id : cdataQueryParam.getIds()) {
            // Null ids and unknown ids are skipped rather than failing. Results follow the order
            // of ids, so a repeated id yields its entry twice.
            CData cdata = id == null ? null : cdatas.get(id);
            // The Integer from getType() is compared with an int, so it is unboxed and compared by
            // value.
            if (cdata != null && (cdataQueryParam.getType() == null || cdataQueryParam.getType() == cdata.getType())) {
                found.add(cdata);
            }
        }
        return found;
    }
}
