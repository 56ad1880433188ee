/*
 * Two authorization calls, both returning a Result. One works from a Param-wrapped UserauthParam,
 * the other from a user id and an app id.
 */
package com.alipay.oe.industrydata.common.service.facade;

import com.alipay.oe.industrydata.common.service.facade.model.param.UserauthParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.AppauthModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

public interface UserAuthFacade
{

    Result<String> createUserauth(Param<UserauthParam> param);

    /**
     * Takes raw arguments rather than a Param, with isRefresh as a plain boolean flag.
     */
    Result<AppauthModelResult> createAppauth(String userId, String appId, boolean isRefresh);

}
