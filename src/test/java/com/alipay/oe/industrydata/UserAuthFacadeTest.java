/*
 * Tests sign-in through the user-auth facade against the gateway the base class starts. An auth
 * code yields a user id once, a gateway nobody listens on gives APGATEWAY_FAIL, and app
 * authorisation for a signed-in user is reused until a refresh is asked for. login is
 * package-visible so UserFacadeTest can sign in the same way. Each test uses its own auth code
 * because the gateway accepts each code only once.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.service.facade.UserAuthFacade;
import com.alipay.oe.industrydata.common.service.facade.model.param.UserauthParam;
import com.alipay.oe.industrydata.common.service.facade.model.result.AppauthModelResult;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.sun.net.httpserver.HttpServer;
import org.junit.Test;

import java.net.ServerSocket;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

public class UserAuthFacadeTest extends ServiceTestBase {

    private final UserAuthFacade facade = proxy(UserAuthFacade.class);

    static Param<UserauthParam> login(String authCode) {
        UserauthParam userauthParam = new UserauthParam();
        userauthParam.setAppId("2021000000000001");
        userauthParam.setAuthCode(authCode);
        userauthParam.setScope("auth_user");
        return param(userauthParam);
    }

    @Test
    public void codeLogsInOnce() {
        // The gateway derives the user id from the code as "2088" plus twelve digits. A second
        // login with the same code is refused by the gateway, and the service reports this as an
        // unavailable access token.
        String userId = facade.createUserauth(login("code-once")).getResultContent().getContent();
        assertTrue(userId, userId.matches("2088\\d{12}"));
        assertEquals("USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE",
            facade.createUserauth(login("code-once")).getSubCode());
    }

    @Test
    public void unreachableGatewayIsApgatewayFail() throws Exception {
        int port;
        // Binding port 0 and then closing the socket gives a port that is most likely free, so the
        // second server's calls to that gateway URL fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The second service is stopped in finally so that a failing assert does not leave it
        // running.
        HttpServer server = IndustryDataServer.start(0, gatewayUrl(port), fileDir.toString());
        try {
            assertEquals("APGATEWAY_FAIL", proxy(UserAuthFacade.class, server).createUserauth(login("code-dead")).getSubCode());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void appauthIsKeptUntilRefreshed() {
        String userId = facade.createUserauth(login("code-app")).getResultContent().getContent();
        // For the same user and app, a call with the third argument false returns the stored
        // token, and true issues a different one; the expiry must lie in the future.
        AppauthModelResult first = facade.createAppauth(userId, "app", false).getResultContent().getContent();
        assertTrue(first.getExpiresInTime().after(new Date()));
        assertEquals(first.getAppAuthtoken(),
            facade.createAppauth(userId, "app", false).getResultContent().getContent().getAppAuthtoken());
        assertNotEquals(first.getAppAuthtoken(),
            facade.createAppauth(userId, "app", true).getResultContent().getContent().getAppAuthtoken());
    }

    @Test
    public void appauthNeedsALogin() {
        // A user id that no test signs in as has no login token, so app authorisation fails with
        // the login sub-code.
        assertEquals("USERAUTH_CREATELOGIN_ACCESS_TOKEN_UNAVALABLE",
            facade.createAppauth("2088000000000000", "app", false).getSubCode());
    }
}
