/*
 * Single batch lookup that takes an IsvParam wrapped in Param and returns a Result holding a list
 * of AppModelResult.
 */
package com.alipay.oe.industrydata.common.service.facade;

import com.alipay.oe.industrydata.common.service.facade.model.param.IsvParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.AppModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.util.List;

public interface IsvFacade
{
    Result<List<AppModelResult>> batchquery(Param<IsvParam> param);
}
