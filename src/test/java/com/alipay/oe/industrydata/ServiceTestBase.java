/*
 * Subclasses share static state that is set up once per test class: the gateway from ApgatewayStub
 * and IndustryDataServer each start on port 0, and both stop after the class. The server is given
 * the gateway's /gateway.do URL and a fresh temporary directory for files. JUnit creates each test
 * instance after startService has run, so server is already set when subclass field initialisers
 * call proxy.
 */
package com.alipay.oe.industrydata;

import apgateway.ApgatewayStub;
import com.alipay.oe.industrydata.common.service.facade.model.rpc.Param;
import com.caucho.hessian.client.HessianProxyFactory;
import com.sun.net.httpserver.HttpServer;
import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Starts the service on a free port and hands out Hessian proxies to its facades, as a caller makes them.
 */
public abstract class ServiceTestBase {

    /**
     * Protected so tests can read back files from the directory the server writes to.
     */
    protected static Path fileDir;

    private static HttpServer gateway;

    private static HttpServer server;

    @BeforeClass
    public static void startService() throws Exception {
        fileDir = Files.createTempDirectory("files");
        gateway = ApgatewayStub.start(0);
        // Port 0 lets the OS choose free ports. The gateway's actual port is read back into the
        // URL the server calls, so the gateway must start first.
        server = IndustryDataServer.start(0, gatewayUrl(gateway.getAddress().getPort()), fileDir.toString());
    }

    @AfterClass
    public static void stopService() {
        server.stop(0);
        gateway.stop(0);
    }

    protected static String gatewayUrl(int port) {
        return "http://localhost:" + port + "/gateway.do";
    }

    protected static <T> T proxy(Class<T> api) {
        return proxy(api, server);
    }

    protected static <T> T proxy(Class<T> api, HttpServer target) {
        HessianProxyFactory factory = new HessianProxyFactory();
        // Lets params and results that don't implement Serializable travel, and sends method names
        // in Hessian's overload form so that same-named methods can be told apart.
        factory.getSerializerFactory().setAllowNonSerializable(true);
        factory.setOverloadEnabled(true);
        try {
            // The URL path is the interface's simple name, e.g. /IsvFacade.
            return api.cast(factory.create(api,
                "http://localhost:" + target.getAddress().getPort() + "/" + api.getSimpleName()));
        } catch (java.net.MalformedURLException e) {
            // Rethrown unchecked so proxy can be called from field initialisers.
            throw new IllegalStateException(e);
        }
    }

    protected interface Call {
        void run() throws Exception;
    }

    /**
     * Asserts that the call throws a CException or FileException, whose message is "code:text",
     * with that code and arg in its text.
     */
    protected static void assertFails(String errorCode, String arg, Call call) {
        try {
            call.run();
        } catch (Exception e) {
            // Any exception from the call is caught. Its message must begin with the exact code
            // and a colon, e.g. "ECO_F_9003:..." for ECO_F_9003, and contain arg anywhere; the
            // message is shown if the assert fails.
            assertTrue(e.getMessage(), e.getMessage().startsWith(errorCode + ":") && e.getMessage().contains(arg));
            return;
        }
        // Reached only when the call returned normally.
        fail("no exception, expected " + errorCode);
    }

    protected static <T> Param<T> param(T content) {
        Param<T> param = new Param<>();
        param.setContent(content);
        return param;
    }
}
