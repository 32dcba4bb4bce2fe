/*
 * Runnable that POSTs a UTF-8 JSON body and reads the whole response as text; it is meant to run
 * off the main thread, e.g. on HttpExecutor. The constructor binds a Handler to the context's main
 * looper, so onSuccess or onError is posted to the main thread instead of being called on the
 * worker. Before connecting, target() replaces the URL's scheme and host with the
 * paytypesdk.gateway system property when that property is set and not empty.
 */
package com.brivivan.qzf.paytypesdk.http;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * POST一段JSON到收银台网关, 结果回到主线程.
 * 系统属性 paytypesdk.gateway (如 http://127.0.0.1:8080) 设置时, 请求发往该地址, 路径不变.
 */
public final class HttpRequest implements Runnable {
    public static final String GATEWAY_PROPERTY = "paytypesdk.gateway";

    private final String url;
    private final String body;
    private final Handler handler;
    private final HttpCallback callback;

    public HttpRequest(String url, String body, Context context, HttpCallback callback) {
        this.url = url;
        this.body = body;
        // Built on the caller's thread; every later callback is posted through this Handler.
        this.handler = new Handler(context.getMainLooper());
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(target()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            // Any status but 200, other 2xx codes included, becomes an IOException reading e.g.
            // HTTP 500 and goes to onError.
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buffer.write(chunk, 0, n);
                }
            }
            // Chunks are gathered as bytes and decoded once, so a multi-byte UTF-8 character split
            // across two 4096-byte reads stays intact.
            final String result = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
            handler.post(() -> callback.onSuccess(result));
        } catch (final Exception e) {
            handler.post(() -> callback.onError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private String target() {
        String gateway = System.getProperty(GATEWAY_PROPERTY);
        if (gateway == null || gateway.isEmpty()) {
            return url;
        }
        Uri uri = Uri.parse(url);
        String query = uri.getEncodedQuery();
        return gateway + uri.getEncodedPath() + (query != null ? "?" + query : "");
    }
}
