/*
 * User lookups and a resident-city setting, each taking a Param and returning a Result.
 */
package com.alipay.oe.industrydata.common.service.facade;

import com.alipay.oe.industrydata.common.service.facade.model.param.CityParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.UserParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.CityModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.UserModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

public interface UserFacade
{
    /**
     * Answers with a Result<String>, while queryResidentcity returns a CityModelResult.
     */
    Result<String> modifyResidentcity(Param<CityParam> param);
    
    /**
     * The Param payload here is a bare String rather than a dedicated parameter bean.
     */
    Result<CityModelResult> queryResidentcity(Param<String> param);
    
    Result<UserModelResult> queryDetail(Param<UserParam> param);
}
