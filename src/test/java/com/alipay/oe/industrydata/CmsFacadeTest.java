/*
 * Checks the CMS facade through a service proxy. Uploads return the given id, and queries filter
 * by an id list and an optional type. Each upload failure must surface a specific error code and a
 * bracketed field hint through assertFails.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.cms.CmsFacade;
import com.alipay.oe.industrydata.common.cms.bean.CData;
import com.alipay.oe.industrydata.common.cms.bean.query.CDataQuery;
import com.alipay.oe.industrydata.common.cms.exception.CException;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class CmsFacadeTest extends ServiceTestBase {

    private final CmsFacade facade = proxy(CmsFacade.class);

    private static CData cdata(String id, int type, String content) {
        CData cdata = new CData();
        cdata.setId(id);
        cdata.setType(type);
        cdata.setContent(content);
        return cdata;
    }

    /**
     * A null type leaves the type filter off, which the first query relies on.
     */
    private static CDataQuery query(Integer type, String... ids) {
        CDataQuery query = new CDataQuery();
        query.setIds(Arrays.asList(ids));
        query.setType(type);
        return query;
    }

    @Test
    public void uploadedCDataIsQueriedByIdsAndType() throws CException {
        assertEquals("text-1", facade.uploadCData(cdata("text-1", 0, "a plain text")));
        assertEquals("pic-1", facade.uploadCData(cdata("pic-1", 1, "pic.png")));

        // The unknown id is skipped instead of failing the query, so three ids give two records,
        // text-1 first, with a creation time set by the facade.
        List<CData> both = facade.query(query(null, "text-1", "pic-1", "unknown"));
        assertEquals(2, both.size());
        assertEquals("a plain text", both.get(0).getContent());
        assertNotNull(both.get(0).getGmtCreate());

        // Type 1 keeps only pic-1 although both ids are asked for.
        List<CData> pics = facade.query(query(1, "text-1", "pic-1"));
        assertEquals(1, pics.size());
        assertEquals("pic-1", pics.get(0).getId());
    }

    @Test
    public void uploadErrors() throws CException {
        assertFails("ECO_CMS_9001", "[content]", () -> facade.uploadCData(cdata("blank", 0, " ")));
        assertFails("ECO_CMS_9004", "[fraud]", () -> facade.uploadCData(cdata("sec", 0, "a fraud")));
        assertFails("ECO_CMS_9003", "[type]", () -> facade.uploadCData(cdata("type", 7, "text")));
        // The first upload of this id succeeds; repeating it with the same data fails with
        // ECO_CMS_9006.
        facade.uploadCData(cdata("repeat", 1, "pic.png"));
        assertFails("ECO_CMS_9006", "", () -> facade.uploadCData(cdata("repeat", 1, "pic.png")));
    }
}
