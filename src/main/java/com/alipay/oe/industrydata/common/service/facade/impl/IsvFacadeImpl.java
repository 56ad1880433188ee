/*
 * Serves a fixed app list read once from the classpath resource /isv-apps.json and filters it for
 * each request. batchquery keeps an app only if it passes all three filters. A zero category id, a
 * zero city id or a null bizType each switches its filter off.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alipay.oe.industrydata.common.service.facade.IsvFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.IsvParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.AppModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.stream.Collectors;

public class IsvFacadeImpl implements IsvFacade {

    private final List<AppModelResult> apps;

    public IsvFacadeImpl() throws IOException {
        try (InputStream in = getClass().getResourceAsStream("/isv-apps.json")) {
            // The anonymous TypeReference keeps the List<AppModelResult> element type, so fastjson
            // builds AppModelResult objects rather than plain maps.
            apps = JSON.parseObject(in, new TypeReference<List<AppModelResult>>() {
            }.getType());
        }
    }

    @Override
    public Result<List<AppModelResult>> batchquery(Param<IsvParam> param) {
        if (param == null || param.getContent() == null) {
            return Result.initWithInvalidParameter();
        }
        IsvParam isvParam = param.getContent();
        // Apps come back in file order; with all three filters switched off, every app is
        // returned.
        return FacadeSupport.success(apps.stream()
            .filter(app -> isvParam.getIndustryCategoryId() == 0 || isvParam.getIndustryCategoryId() == app.getIndustryCategoryId())
            .filter(app -> isvParam.getCityId() == 0 || isvParam.getCityId() == app.getCityId())
            .filter(app -> isvParam.getBizType() == null || isvParam.getBizType().equals(app.getBizType()))
            .collect(Collectors.toList()));
    }
}
