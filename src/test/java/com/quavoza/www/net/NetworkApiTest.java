/*
 * Calls four of the app's server routes through a Retrofit interface built by NetworkApi against a
 * DevServer, reading each raw response body as JSON. Each request is a BaseReqEntity filled from
 * key/value pairs, so its common fields go with every call. The checks read the envelope the
 * interceptor produced and what the server recorded; the login test saves the returned token with
 * setLoginInfo before calling the centre route, since the stored token is what that request sends.
 */
package com.quavoza.www.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.req.BaseReqEntity;
import com.quavoza.www.net.util.NetworkApi;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Retrofit stack (NetworkApi with HttpEncryptInterceptor, BaseReqEntity's common fields)
 * against the backend stand-in: the interceptor turns {code,data,message} into
 * {status,desc,realData:{data}} and sends the stored token. The routes are the app's own
 * (UserService); the interface here reads the raw body.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkApiTest {

    /**
     * Each method posts the entity's entries as form fields and returns the body undecoded, so the
     * tests see the exact envelope.
     */
    interface Routes {
        @FormUrlEncoded
        @POST("newApi/v1/sms/send_code")
        Call<ResponseBody> sendCode(@FieldMap BaseReqEntity request);

        @FormUrlEncoded
        @POST("newApi/v1/sms/verify_code")
        Call<ResponseBody> verifyCode(@FieldMap BaseReqEntity request);

        @FormUrlEncoded
        @POST("newApi/v1/user/login")
        Call<ResponseBody> login(@FieldMap BaseReqEntity request);

        @FormUrlEncoded
        @POST("newApi/v1/user/center")
        Call<ResponseBody> center(@FieldMap BaseReqEntity request);
    }

    private DevServer server;
    private Routes api;

    @Before
    public void setUp() throws Exception {
        server = DevServer.start(0);
        // Retrofit resolves the relative route paths against the base URL, which must end in a
        // slash.
        api = NetworkApi.Companion.getINSTANCE().getApi(Routes.class, server.url() + "/");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    private static BaseReqEntity req(String... kv) {
        BaseReqEntity r = new BaseReqEntity();
        // Arguments are read as key, value pairs, so the count must be even.
        for (int i = 0; i < kv.length; i += 2) r.put(kv[i], kv[i + 1]);
        return r;
    }

    private static JSONObject body(Call<ResponseBody> call) throws Exception {
        // execute() runs the call synchronously on this thread, so no looper idling is needed
        // here.
        return JSON.parseObject(call.execute().body().string());
    }

    @Test
    public void loginAndProfileComeBackInTheStatusEnvelopeWithTheStoredToken() throws Exception {
        JSONObject sent = body(api.sendCode(req("mobile", "13800000001", "area", "86")));
        // A success comes back with status 200 and the send result as realData.data.
        assertEquals(200, sent.getIntValue("status"));
        assertEquals("请求成功", sent.getString("desc"));
        assertEquals("发送成功", sent.getJSONObject("realData").getString("data"));
        // The common fields of BaseReqEntity arrive decoded.
        assertEquals("yoio", server.calls.get(0).params.get("project_id"));

        // The code the server generated for this number, needed by the login below.
        String code = server.smsCodes.get("13800000001");
        JSONObject login = body(api.login(req("mobile", "13800000001", "code", code, "login_type", "7")));
        assertEquals(200, login.getIntValue("status"));
        JSONObject data = login.getJSONObject("realData").getJSONObject("data");
        String uid = data.getJSONObject("user_info").getString("id");

        // Saving the token makes it go out with the centre request; with empty login info the
        // server answers 401, as the second test shows.
        CommonAppConfig.getInstance().setLoginInfo(uid, data.getString("access_token"), uid,
                data.getString("im_sign"), data.getString("token_type"), false);
        JSONObject center = body(api.center(req()));
        assertEquals(200, center.getIntValue("status"));
        assertEquals(uid, center.getJSONObject("realData").getJSONObject("data").getString("uid"));
        // The server resolved the sent token to this uid.
        assertEquals(uid, server.calls.get(server.calls.size() - 1).uid);
    }

    @Test
    public void anErrorKeepsItsCodeAndPutsTheTextInDesc() throws Exception {
        // Sends a code first so the verify below compares against a code the server holds.
        body(api.sendCode(req("mobile", "13800000002")));
        JSONObject wrong = body(api.verifyCode(req("mobile", "13800000002", "code", "wrong")));
        // An error keeps the server's code as status, and the message appears both in desc and as
        // realData.data.
        assertEquals(DevServer.FAIL, wrong.getIntValue("status"));
        assertEquals("验证码错误", wrong.getString("desc"));
        assertEquals("验证码错误", wrong.getJSONObject("realData").getString("data"));

        // Without a token the server refuses the profile.
        CommonAppConfig.getInstance().setLoginInfo("", "", "", "", "", false);
        JSONObject center = body(api.center(req()));
        // With empty login info the request has no usable token, and the server answers 401 with a
        // non-empty description.
        assertEquals(401, center.getIntValue("status"));
        assertFalse(center.getString("desc").isEmpty());
    }
}
