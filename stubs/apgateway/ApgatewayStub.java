/*
 * Stand-in for the open platform's gateway, a sign-in service: answers the two methods the service
 * calls at /gateway.do. Run: java stubs/apgateway/ApgatewayStub.java 8089
 */
package apgateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ApgatewayStub {

    private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();

    /** The code each access token was issued for. */
    private final Map<String, String> tokenCodes = new ConcurrentHashMap<>();

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    public static HttpServer start(int port) throws IOException {
        ApgatewayStub stub = new ApgatewayStub();
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/gateway.do", stub::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        // Only method, code and auth_token are read, so unsigned requests are answered; the real
        // gateway requires app_id, sign and its other common parameters and rejects requests
        // without a valid signature.
        Map<String, String> params = form(exchange.getRequestBody());
        String method = String.valueOf(params.get("method"));
        String answer;
        if (method.equals("alipay.system.oauth.token")) {
            answer = oauthToken(params.get("code"));
        } else if (method.equals("alipay.user.info.share")) {
            // A token here never expires, although expires_in says 3600; the real gateway stops
            // accepting an expired token.
            String code = params.get("auth_token") == null ? null : tokenCodes.get(params.get("auth_token"));
            answer = code == null ? json("code", "20001") : json("code", "10000", "user_id", userId(code), "nick_name", code);
        } else {
            answer = json("code", "40004");
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String oauthToken(String code) {
        if (code == null || code.trim().isEmpty() || !usedCodes.add(code)) {
            return json("code", "40002");
        }
        String accessToken = UUID.randomUUID().toString();
        tokenCodes.put(accessToken, code);
        return json("code", "10000", "user_id", userId(code), "access_token", accessToken,
            "refresh_token", UUID.randomUUID().toString(), "expires_in", "3600", "re_expires_in", "7200");
    }

    /** "2088" and twelve digits made from the code. */
    private static String userId(String code) {
        return String.format("2088%012d", code.hashCode() & 0xffffffffL);
    }

    private static Map<String, String> form(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        Map<String, String> params = new HashMap<>();
        for (String pair : new String(bytes.toByteArray(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                    URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static String json(String... keysAndValues) {
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keysAndValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append('"').append(keysAndValues[i]).append("\":\"")
                .append(keysAndValues[i + 1].replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return json.append('}').toString();
    }
}
