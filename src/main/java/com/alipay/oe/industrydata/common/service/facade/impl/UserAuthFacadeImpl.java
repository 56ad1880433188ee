/*
 * Exchanges an auth code for gateway tokens and keeps auth records in memory, one per user and one
 * per user and app. createUserauth calls the gateway's token method, turns the returned second
 * counts into absolute expiry dates and stores the record under the returned user id.
 * createAppauth needs that record first, then issues random token pairs for an app and reuses them
 * until they expire or a refresh is asked for. getUserauth is the shared read path, also used by
 * UserFacadeImpl.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alibaba.fastjson.JSONObject;
import com.alipay.oe.industrydata.common.service.facade.UserAuthFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.UserauthParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.AppauthModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.result.UserauthModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Result;

import java.io.IOException;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class UserAuthFacadeImpl implements UserAuthFacade {

    private final ApgatewayClient apgatewayClient;

    /**
     * User auth records keyed by the gateway's user id; a later login for the same user replaces
     * the earlier record.
     */
    private final Map<String, UserauthModelResult> userauths = new ConcurrentHashMap<>();

    /** Keyed by userId and appId. */
    private final Map<String, AppauthModelResult> appauths = new ConcurrentHashMap<>();

    public UserAuthFacadeImpl(ApgatewayClient apgatewayClient) {
        this.apgatewayClient = apgatewayClient;
    }

    @Override
    public Result<String> createUserauth(Param<UserauthParam> param) {
        // appId and authCode must both be non-blank; scope is not checked and may be null.
        if (param == null || param.getContent() == null
            || FacadeSupport.isBlank(param.getContent().getAppId(), param.getContent().getAuthCode())) {
            return Result.initWithInvalidParameter();
        }
        UserauthParam userauthParam = param.getContent();
        JSONObject token;
        try {
            token = apgatewayClient.execute("alipay.system.oauth.token",
                Collections.singletonMap("code", userauthParam.getAuthCode()));
        } catch (IOException e) {
            return Result.initWithApgatewayFail();
        }
        // Any code other than "10000", including a missing one, gives the unavailable-token result
        // and nothing is stored.
        if (!"10000".equals(token.getString("code"))) {
            return Result.initWithUserauthCreateloginAccessTokenUnavalable();
        }
        long now = System.currentTimeMillis();
        UserauthModelResult userauth = new UserauthModelResult();
        userauth.setUserauthId(UUID.randomUUID().toString());
        userauth.setAppId(userauthParam.getAppId());
        userauth.setScope(userauthParam.getScope());
        userauth.setAccessToken(token.getString("access_token"));
        userauth.setRefreshToken(token.getString("refresh_token"));
        userauth.setUserId(token.getString("user_id"));
        // Gateway lifetimes are in seconds, so they are scaled to milliseconds and added to one
        // shared now: expires_in 7200 gives now plus 7,200,000 ms, two hours ahead. A missing
        // field reads as 0 and expires at once.
        userauth.setExpiresInTime(new Date(now + token.getLongValue("expires_in") * 1000));
        userauth.setReExpiresInTime(new Date(now + token.getLongValue("re_expires_in") * 1000));
        userauth.setLoginSuccess(true);
        userauths.put(userauth.getUserId(), userauth);
        return FacadeSupport.success(userauth.getUserId());
    }

    @Override
    public Result<AppauthModelResult> createAppauth(String userId, String appId, boolean isRefresh) {
        UserauthModelResult userauth = getUserauth(userId);
        if (userauth == null) {
            return Result.initWithUserauthCreateloginAccessTokenUnavalable();
        }
        // Composite key, for example "u1/a1".
        String key = userId + "/" + appId;
        AppauthModelResult appauth = appauths.get(key);
        // A new pair is made when a refresh is forced, none is cached, or the cached expiry lies
        // before now; otherwise the cached record is returned unchanged.
        if (isRefresh || appauth == null || appauth.getExpiresInTime().before(new Date())) {
            appauth = new AppauthModelResult();
            appauth.setAuthAppId(appId);
            appauth.setUserId(userId);
            appauth.setAppAuthtoken(UUID.randomUUID().toString());
            appauth.setApprefreshToken(UUID.randomUUID().toString());
            // The app auth takes the user auth's expiry times instead of a lifetime of its own.
            appauth.setExpiresInTime(userauth.getExpiresInTime());
            appauth.setReExpiresInTime(userauth.getReExpiresInTime());
            appauths.put(key, appauth);
        }
        return FacadeSupport.success(appauth);
    }

    /**
     * The user auth kept for userId by createUserauth, or null.
     */
    public UserauthModelResult getUserauth(String userId) {
        return userId == null ? null : userauths.get(userId);
    }
}
