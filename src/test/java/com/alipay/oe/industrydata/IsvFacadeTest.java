/*
 * Checks the ISV facade's batch query over Hessian against the service the base class starts,
 * asserting which apps come back for a city alone, for a category with a business type, and for a
 * category with a city. The helper builds an IsvParam, wraps it in the RPC Param and unwraps the
 * result down to its list of apps. The asserted ids and interface names depend on the data the
 * running service holds.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.service.facade.IsvFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.IsvParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.AppModelResult;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;

public class IsvFacadeTest extends ServiceTestBase {

    private final IsvFacade facade = proxy(IsvFacade.class);

    /**
     * The tests pass 0 for an id and null for bizType where they leave that filter out.
     */
    private List<AppModelResult> batchquery(int industryCategoryId, int cityId, String bizType) {
        IsvParam isvParam = new IsvParam();
        isvParam.setIndustryCategoryId(industryCategoryId);
        isvParam.setCityId(cityId);
        isvParam.setBizType(bizType);
        return facade.batchquery(param(isvParam)).getResultContent().getContent();
    }

    @Test
    public void queryByCityReturnsItsAppsWithInterfaces() {
        List<AppModelResult> apps = batchquery(0, 330100, null);
        assertEquals(2, apps.size());
        assertEquals("2021000000000001", apps.get(0).getAlipayAppId());
        assertEquals("payParkingFee", apps.get(0).getInterfaceModels().get(1).getInterfaceName());
        assertEquals("2021000000000002", apps.get(1).getAlipayAppId());
    }

    @Test
    public void twoFiltersNarrowTheQuery() {
        List<AppModelResult> apps = batchquery(1, 0, "PARKING");
        assertEquals(2, apps.size());
        // Category 1 together with city 330100 leaves only the first app, although city 330100
        // alone returns both apps in the test above.
        apps = batchquery(1, 330100, null);
        assertEquals(1, apps.size());
        assertEquals("2021000000000001", apps.get(0).getAlipayAppId());
    }

    @Test
    public void nullParamIsInvalidParameter() {
        // A null Param comes back as a result carrying the INVALID_PARAMETER sub-code, not as a
        // thrown exception.
        assertEquals("INVALID_PARAMETER", facade.batchquery(null).getSubCode());
    }
}
