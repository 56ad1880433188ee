/*
 * Turns a gateway method name and its params into one URL-encoded form body, posts it to the
 * configured URL, and parses the reply as a fastjson JSONObject.
 */
package com.alipay.oe.industrydata.common.service.facade.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Calls the open platform gateway: a form-encoded POST of the method and its params, answered
 * with JSON whose code is "10000" on success.
 */
public class ApgatewayClient {

    private final String url;

    public ApgatewayClient(String url) {
        this.url = url;
    }

    public JSONObject execute(String method, Map<String, String> params) throws IOException {
        // method always comes first, followed by each param in the map's iteration order, e.g.
        // method "a.b" with {x: "1 2"} gives "method=a.b&x=1+2".
        StringBuilder form = new StringBuilder("method=").append(URLEncoder.encode(method, "UTF-8"));
        for (Map.Entry<String, String> param : params.entrySet()) {
            // URLEncoder.encode throws on a null key or value, so every param must be non-null.
            form.append('&').append(URLEncoder.encode(param.getKey(), "UTF-8"))
                .append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so only successful HTTP
        // replies are parsed; a reply carrying a failure code is returned as it is.
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(in, JSONObject.class);
        }
    }
}
