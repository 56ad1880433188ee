/*
 * Starts a JDK HttpServer that exposes each facade implementation over Hessian, one context path
 * per interface, and wires the shared dependencies between the implementations. main reads the
 * port, gateway URL and file directory from system properties, with local defaults, and hands them
 * to start. start builds the services in dependency order, registers each one through publish, and
 * only then starts the server. A single ApgatewayClient serves both the user auth and user
 * facades. A single InfoSecCheckFacadeImpl serves its own endpoint and also screens text for the
 * CMS facade, and UserFacadeImpl gets the same UserAuthFacadeImpl that is published.
 */
package com.alipay.oe.industrydata;

import com.alipay.oe.industrydata.common.cms.CmsFacade;
import com.alipay.oe.industrydata.common.cms.impl.CmsFacadeImpl;
import com.alipay.oe.industrydata.common.file.PicFacade;
import com.alipay.oe.industrydata.common.file.impl.PicFacadeImpl;
import com.alipay.oe.industrydata.common.service.facade.InfoSecCheckFacade;
import com.alipay.oe.industrydata.common.service.facade.IsvFacade;
import com.alipay.oe.industrydata.common.service.facade.MessageFacade;
import com.alipay.oe.industrydata.common.service.facade.UserAuthFacade;
import com.alipay.oe.industrydata.common.service.facade.UserFacade;
import com.alipay.oe.industrydata.common.service.facade.impl.ApgatewayClient;
import com.alipay.oe.industrydata.common.service.facade.impl.InfoSecCheckFacadeImpl;
import com.alipay.oe.industrydata.common.service.facade.impl.IsvFacadeImpl;
import com.alipay.oe.industrydata.common.service.facade.impl.MessageFacadeImpl;
import com.alipay.oe.industrydata.common.service.facade.impl.UserAuthFacadeImpl;
import com.alipay.oe.industrydata.common.service.facade.impl.UserFacadeImpl;
import com.caucho.hessian.io.SerializerFactory;
import com.caucho.hessian.server.HessianSkeleton;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * Publishes every facade implementation as a Hessian endpoint at /<facade interface name>.
 */
public class IndustryDataServer {

    public static void main(String[] args) throws IOException {
        // Integer.getInteger falls back to 8080 when the "port" property is absent or is not a
        // number.
        start(Integer.getInteger("port", 8080),
            System.getProperty("apgateway.url", "http://127.0.0.1:8089/gateway.do"),
            System.getProperty("file.dir", "files"));
    }

    public static HttpServer start(int port, String apgatewayUrl, String fileDir) throws IOException {
        // A backlog of 0 lets the system choose its default queue length for pending connections.
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        ApgatewayClient apgatewayClient = new ApgatewayClient(apgatewayUrl);
        InfoSecCheckFacadeImpl infoSecCheckFacade = new InfoSecCheckFacadeImpl();
        publish(server, InfoSecCheckFacade.class, infoSecCheckFacade);
        publish(server, CmsFacade.class, new CmsFacadeImpl(infoSecCheckFacade));
        publish(server, PicFacade.class, new PicFacadeImpl(fileDir));
        publish(server, IsvFacade.class, new IsvFacadeImpl());
        UserAuthFacadeImpl userAuthFacade = new UserAuthFacadeImpl(apgatewayClient);
        publish(server, UserAuthFacade.class, userAuthFacade);
        publish(server, UserFacade.class, new UserFacadeImpl(userAuthFacade, apgatewayClient));
        publish(server, MessageFacade.class, new MessageFacadeImpl());
        server.start();
        // The running server is returned so a caller can stop it.
        return server;
    }

    private static void publish(HttpServer server, Class<?> api, Object impl) {
        // The skeleton dispatches each decoded Hessian call to impl through the methods declared
        // on api.
        HessianSkeleton skeleton = new HessianSkeleton(impl, api);
        // InfoSecCheckResult and STSApply are not Serializable
        SerializerFactory factory = new SerializerFactory();
        // The factory is built once per endpoint and shared by every request to that context.
        factory.setAllowNonSerializable(true);
        // The path is the interface's simple name, e.g. "/CmsFacade" for CmsFacade.class.
        server.createContext("/" + api.getSimpleName(), exchange -> {
            // Length 0 selects a chunked response of unknown length, and the headers go out before
            // the call runs, so even a failed call carries status 200.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                skeleton.invoke(exchange.getRequestBody(), out, factory);
            } catch (Exception e) {
                // HttpHandler.handle may only throw IOException, so any failure from the skeleton
                // is wrapped to escape the handler.
                throw new IOException(e);
            }
        });
    }
}
