/*
 * Runs HTTPS GET and POST requests off the calling thread and delivers each outcome on the Android
 * main thread. get and post both go through enqueue, which submits request to a shared pool of
 * four threads. request opens the connection, writes any POST body and reads the reply, then hands
 * it to callbackSuccess or callbackError, and both of those post the callback onto the main
 * looper. The single instance from getInstance owns the pool and the handler, so every caller
 * shares the same four workers.
 */
package com.tencent.qcloud.tim.push.components;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.utils.TIMPushLog;
import com.tencent.qcloud.tim.push.utils.TIMPushUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {
    public static final String TAG = "HttpClient";
    public static volatile HttpClient instance; // volatile 禁止指令重排化
    /**
     * At most four requests run at once; any further submissions wait in the pool's queue until a
     * worker is free.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final int CONNECT_TIMEOUT = 15 * 1000;
    public static final int READ_TIMEOUT = 15 * 1000;

    private HttpClient() {}

    /**
     * Double-checked locking: the unsynchronized first check keeps later calls lock-free, and the
     * second check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static HttpClient getInstance() {
        if(instance == null) {
            synchronized (HttpClient.class) {
                if(instance == null) {
                    instance = new HttpClient();
                }
            }
        }
        return instance;
    }
    public void get(String url, Map<String, String> headers, TIMPushCallback callback) {
        enqueue("GET", url, headers, null, callback);
    }
    public void post(String url, Map<String, String> headers, String body, TIMPushCallback callback) {
        enqueue("POST", url, headers, body, callback);
    }

    public final void enqueue(String method, String urlStr, Map<String, String> headers, String body, TIMPushCallback callback) {
        executor.submit(() -> request(urlStr, method, headers, body, callback));
    }

    /**
     * Runs on a pool thread. A malformed URL, a connection that is not HTTPS (the cast fails) or
     * an I/O failure all land in the catch block, so each of these ends in callbackError.
     */
    public final void request(String urlStr, String method, Map<String, String> headers, String body, TIMPushCallback callback) {
        HttpsURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpsURLConnection) url.openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setDoInput(true);

            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }

            // A body is written only for POST with a non-null body. The JSON Content-Type is set
            // after the caller's headers, so it replaces any Content-Type given in headers.
            if ("POST".equals(method) && body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream os = conn.getOutputStream();
                     BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8))) {
                    writer.write(body);
                    writer.flush();
                }
            }

            // getResponseCode sends the request if it has not been sent yet. Only 2xx codes read
            // the normal stream. Other codes read the error stream, which can be null and then
            // gives an empty message.
            int responseCode = conn.getResponseCode();
            if (responseCode >= 200 && responseCode < 300) {
                String response = readStream(conn.getInputStream());
                callbackSuccess(response, callback);
            } else {
                String error = readStream(conn.getErrorStream());
                TIMPushLog.e(TAG, "Request error code: " + responseCode + ", message: " + error);
                callbackError(responseCode, error, null, callback);
            }
        } catch (Exception e) {
            String errorMsg = "Request exception for URL: " + urlStr + e;
            TIMPushLog.e(TAG, errorMsg);
            // Every exception is reported with the fixed code 800017 and the exception text
            // appended to the URL, while HTTP failures pass their status code instead.
            callbackError(800017, errorMsg, null, callback);
        } finally {
            // Runs on every path, after any stream has already been read to the end.
            if (conn != null) {
                conn.disconnect();
            }
        }
    }


    /**
     * Returns an empty string for a null stream. Lines are appended without separators, so a body
     * "a\nb" comes back as "ab". Closing the reader also closes the stream.
     */
    public final String readStream(InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(stream, StandardCharsets.UTF_8))) {
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            return builder.toString();
        }
    }

    /**
     * Both callback helpers post to the main looper, so callbacks run on the UI thread in the
     * order the requests finish, not the order they were submitted.
     */
    public final void callbackSuccess(String response, TIMPushCallback callback) {
        mainHandler.post(() -> TIMPushUtils.a(callback, response));
    }

    public final void callbackError(int code, String message, Object data, TIMPushCallback callback) {
        mainHandler.post(() -> TIMPushUtils.a(callback, code, message, data));
    }
}
