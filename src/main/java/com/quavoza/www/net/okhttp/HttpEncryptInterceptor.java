/*
 * Adds an Authorization header to outgoing POST form requests and reshapes each JSON reply into a
 * status, desc and realData envelope. intercept runs the request through parseRequest, sends it
 * down the chain, then hands the reply to HandleResponse, whose invoke must run before is() or
 * getResponseBuilder() are read. invoke consumes the whole body, so the reply it yields carries a
 * newly built body. Only an unsupported charset makes is() true and sends the original reply back
 * untouched.
 */
package com.quavoza.www.net.okhttp;

import android.text.TextUtils;

import com.quavoza.www.net.okhttp.interceptor.BaseInterceptor;
import com.quavoza.www.util.CommonAppConfig;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpEncryptInterceptor extends BaseInterceptor {

    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(parseRequest(chain.request()));
        HandleResponse handleResponse = new HandleResponse(originalResponse).invoke();
        // When is() is true the body was never read, so the original response is still usable;
        // otherwise its body is spent and only the rebuilt one can go back.
        return handleResponse.is() ? originalResponse : handleResponse.getResponseBuilder().build();
    }


    /**
     * Only POST requests are rewritten; GET and every other method pass through as the same
     * Request object.
     */
    public Request parseRequest(Request request) {
        Request newRequest = request;
        String method = request.method();
        if ("POST".equals(method)) {
            newRequest = doBody(request);
        } else if ("GET".equals(method)) {
        }
        return newRequest;
    }


    /**
     * Rewrites only FormBody bodies; a POST with any other body, or none, goes out unchanged and
     * without the Authorization header, and any exception while rebuilding is printed and the
     * original request is sent.
     */
    private Request doBody(Request request) {
        Request newRequest = request;
        RequestBody requestBody = request.body();
        if (requestBody != null) {
            try {
                if (requestBody instanceof FormBody) {
                    FormBody formBody = (FormBody) requestBody;
                    int bodySize = formBody.size();
                    StringBuilder sortedQuery = new StringBuilder();
                    Map<String, Object> queryParams = new HashMap<>();
                    FormBody.Builder fb = new FormBody.Builder();
                    for (int i = 0; i < bodySize; i++) {
                        String key = formBody.encodedName(i);
                        String value = formBody.encodedValue(i);
                        // addEncoded copies the already-encoded pairs as they are, so values are
                        // not encoded a second time.
                        fb.addEncoded(key, value);
                        sortedQuery.append(key);
                        sortedQuery.append("=");
                        sortedQuery.append(value);
                        sortedQuery.append("&");
                        queryParams.put(key, value);
                    }
                    if (sortedQuery.length() > 1) {
                        sortedQuery.substring(0, sortedQuery.length() - 1);
                    }
                    HttpUrl httpUrl = request.url().newBuilder().build();
                    Request.Builder rb = request.newBuilder();
                    rb.post(fb.build()).
                            url(httpUrl).
                            addHeader("Connection", "keep-alive");
                    // The value is the token type, a space, then the token, read from
                    // CommonAppConfig.getInstance() on each request, so type T and token x give T
                    // x; addHeader appends, so an existing Authorization header stays alongside
                    // it.
                    rb.addHeader("Authorization", CommonAppConfig.getInstance().getTokenType() + " " + CommonAppConfig.getInstance().getToken());
                    newRequest = rb.build();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return newRequest;
    }


    /**
     * Holds the outcome of reshaping one response; invoke fills the fields, so the getters mean
     * nothing before it runs.
     */
    private class HandleResponse {
        private boolean myResult;
        private Response response;
        private Response.Builder responseBuilder;

        HandleResponse(Response response) {
            this.response = response;
        }

        boolean is() {
            return myResult;
        }

        Response.Builder getResponseBuilder() {
            return responseBuilder;
        }

        public HandleResponse invoke() throws IOException {
            ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return this;
            }
            BufferedSource source = responseBody.source();
            Charset charset = UTF8;
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {//解析错误
                    e.printStackTrace();
                    myResult = true;
                    return this;
                }
                if (charset == null) {
                    charset = UTF8;
                }
            }
            // Reads the entire body into memory; after this the original body source is exhausted.
            String result = source.readString(charset);
            ResponseBody newBody = null;
            try {
                if (!TextUtils.isEmpty(result)) {
                    JSONObject oResponsebody = new JSONObject(result);
                    JSONObject res = new JSONObject();
                    String desc;
                    JSONObject realData;
                    // A reply that is not a JSON object or lacks an integer code throws here, and
                    // the catch below passes the text through unchanged.
                    int code = oResponsebody.getInt("code");

                    res.put("status", code);
                    // desc takes the data value as a string when data exists, else message, else
                    // an empty-object string; realData wraps data, or an empty object, under a
                    // data key in all three branches.
                    if (oResponsebody.has("data")) {
                        desc = oResponsebody.getString("data");
                        realData = new JSONObject().put("data", oResponsebody.get("data"));
                    } else if (oResponsebody.has("message")) {
                        desc = oResponsebody.getString("message");
                        realData = new JSONObject().put("data", new JSONObject());
                    } else {
                        desc = "{}";
                        realData = new JSONObject().put("data", new JSONObject());
                    }
                    // For code 200 every branch writes the same pair, so the shape of desc does
                    // not change the result: {code:200,data:[1]} becomes
                    // {status:200,desc:请求成功,realData:{data:[1]}}.
                    if (200 == code) {
                        if (desc.startsWith("{") && desc.endsWith("}")) {
                            res.put("desc", "请求成功");
                            res.put("realData", realData);
                        }else if (desc.startsWith("[") && desc.endsWith("]")) {
                            res.put("desc", "请求成功");
                            res.put("realData", realData);
                        } else {
                            res.put("desc", "请求成功");
                            res.put("realData", realData);
                        }
                    } else {
                        // On any other code the server text becomes desc: {code:401,message:m}
                        // turns into {status:401,desc:m,realData:{data:{}}}.
                        res.put("desc",desc);
                        res.put("realData", realData);
                    }
                    // With a null Content-Type, OkHttp encodes the new string as UTF-8.
                    newBody = ResponseBody.create(contentType, res.toString());
                } else {
                    // An empty body is replaced by the code and data object from
                    // createEmptyResult, not by the status and desc envelope.
                    newBody = ResponseBody.create(contentType, createEmptyResult());
                }
            } catch (Exception e) {
                e.printStackTrace();
                newBody = ResponseBody.create(contentType, result);
            }
            responseBuilder = response.newBuilder();
            responseBuilder.body(newBody);
            myResult = false;
            return this;
        }


        private String createEmptyResult() throws JSONException {
            JSONObject res = new JSONObject();
            res.put("code", 0);
            res.put("data", "网络错误，请稍后再试");
            return res.toString();
        }


    }
}
