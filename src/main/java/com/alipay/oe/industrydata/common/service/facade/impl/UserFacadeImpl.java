/*
 * Serves user lookups from two sources: resident cities kept in a local map, and profile details
 * fetched from the gateway with the access token held by the shared UserAuthFacadeImpl.
 * queryDetail therefore succeeds only after createUserauth has stored a still-valid record for the
 * same user id. Invalid input, missing data and gateway failures come back as distinct Result
 * codes, not as exceptions.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alibaba.fastjson.JSONObject;
import com.alipay.oe.industrydata.common.service.facade.UserFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.CityParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.UserParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.CityModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.UserModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.UserauthModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserFacadeImpl implements UserFacade {

    private final UserAuthFacadeImpl userAuthFacade;

    private final ApgatewayClient apgatewayClient;

    /**
     * Latest CityParam per user id, stored as received.
     */
    private final Map<String, CityParam> cities = new ConcurrentHashMap<>();

    public UserFacadeImpl(UserAuthFacadeImpl userAuthFacade, ApgatewayClient apgatewayClient) {
        this.userAuthFacade = userAuthFacade;
        this.apgatewayClient = apgatewayClient;
    }

    @Override
    public Result<String> modifyResidentcity(Param<CityParam> param) {
        if (param == null || param.getContent() == null
            || FacadeSupport.isBlank(param.getContent().getUserId(), param.getContent().getResidentCityCode())) {
            return Result.initWithInvalidParameter();
        }
        // Overwrites any earlier city for the user; the city name is not required and may be
        // stored as null.
        cities.put(param.getContent().getUserId(), param.getContent());
        return FacadeSupport.success(param.getContent().getUserId());
    }

    @Override
    public Result<CityModelResult> queryResidentcity(Param<String> param) {
        // Here the content is the user id string itself.
        if (param == null || FacadeSupport.isBlank(param.getContent())) {
            return Result.initWithInvalidParameter();
        }
        CityParam city = cities.get(param.getContent());
        // A user id never set through modifyResidentcity gives the no-user-id result.
        if (city == null) {
            return Result.initWithUserQueryResidentNoUserId();
        }
        CityModelResult cityModel = new CityModelResult();
        cityModel.setUserId(city.getUserId());
        cityModel.setResidentCityCode(city.getResidentCityCode());
        cityModel.setResidentCityName(city.getResidentCityName());
        return FacadeSupport.success(cityModel);
    }

    @Override
    public Result<UserModelResult> queryDetail(Param<UserParam> param) {
        if (param == null || param.getContent() == null || FacadeSupport.isBlank(param.getContent().getUserId())) {
            return Result.initWithInvalidParameter();
        }
        UserauthModelResult userauth = userAuthFacade.getUserauth(param.getContent().getUserId());
        // An expired token is rejected locally before any gateway call; a record stamped to expire
        // at 10:00 fails every query from 10:00:01 on.
        if (userauth == null || userauth.getExpiresInTime().before(new Date())) {
            return Result.initWithUserQuerydetailAccessTokenUnavalable();
        }
        JSONObject user;
        try {
            // The stored access token is sent as auth_token; only an IOException maps to the
            // gateway-failure result.
            user = apgatewayClient.execute("alipay.user.info.share",
                Collections.singletonMap("auth_token", userauth.getAccessToken()));
        } catch (IOException e) {
            return Result.initWithApgatewayFail();
        }
        // A reply code other than "10000" gives the same unavailable-token result as a missing
        // record, so callers cannot tell the two apart.
        if (!"10000".equals(user.getString("code"))) {
            return Result.initWithUserQuerydetailAccessTokenUnavalable();
        }
        UserModelResult userModel = new UserModelResult();
        userModel.setUserId(user.getString("user_id"));
        userModel.setNickName(user.getString("nick_name"));
        return FacadeSupport.success(userModel);
    }
}
