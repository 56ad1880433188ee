/*
 * Checks the user facade. The resident city is stored per user id and read back, and a missing
 * user or a missing city code gives a sub-code. User detail works only for a user who signed in
 * through the user-auth facade, via UserAuthFacadeTest.login, so the nickname it sees is the one
 * the gateway returned for that code.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.service.facade.UserAuthFacade;
import com.alipay.oe.industrydata.common.service.facade.UserFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.CityParam;
import com.alipay.oe.industrydata.common.service.facade.model.param.UserParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.UserModelResult;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class UserFacadeTest extends ServiceTestBase {

    private final UserFacade facade = proxy(UserFacade.class);

    private static CityParam city(String userId, String code, String name) {
        CityParam city = new CityParam();
        city.setUserId(userId);
        city.setResidentCityCode(code);
        city.setResidentCityName(name);
        return city;
    }

    private static UserParam user(String userId) {
        UserParam user = new UserParam();
        user.setUserId(userId);
        return user;
    }

    @Test
    public void residentCityIsKeptPerUser() {
        // modify returns the user id. u1 and u2 keep separate cities, u3 never set one and gets
        // NO_USER_ID, and a null city code is rejected even when a name is given.
        assertEquals("u1", facade.modifyResidentcity(param(city("u1", "330100", "Hangzhou"))).getResultContent().getContent());
        facade.modifyResidentcity(param(city("u2", "310100", "Shanghai")));
        assertEquals("Hangzhou", facade.queryResidentcity(param("u1")).getResultContent().getContent().getResidentCityName());
        assertEquals("310100", facade.queryResidentcity(param("u2")).getResultContent().getContent().getResidentCityCode());
        assertEquals("USER_QUERY_RESIDENTCITY_NO_USER_ID", facade.queryResidentcity(param("u3")).getSubCode());
        assertEquals("INVALID_PARAMETER", facade.modifyResidentcity(param(city("u4", null, "Beijing"))).getSubCode());
    }

    @Test
    public void loggedInUserGetsDetail() {
        String userId = proxy(UserAuthFacade.class).createUserauth(UserAuthFacadeTest.login("code-detail"))
            .getResultContent().getContent();
        UserModelResult detail = facade.queryDetail(param(user(userId))).getResultContent().getContent();
        assertEquals(userId, detail.getUserId());
        // The nickname equals the auth code because the gateway's user-info answer sets nick_name
        // to the code the token was issued for.
        assertEquals("code-detail", detail.getNickName());
    }

    @Test
    public void detailNeedsALogin() {
        // A user id with no sign-in has no access token, so detail fails with this sub-code.
        assertEquals("USER_QUERYDETAIL_ACCESS_TOKEN_UNAVALABLE", facade.queryDetail(param(user("2088000000000000"))).getSubCode());
    }
}
