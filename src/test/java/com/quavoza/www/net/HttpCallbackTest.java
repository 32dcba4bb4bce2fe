/*
 * Exercises the OkGo callback path against a DevServer started for each test. A facade call such
 * as MainHttpUtil.getUserInfo is sent, the reply is handled, and HttpCallback either passes data
 * to onSuccess or, by the server's code, starts an error screen, logs out, or reports text through
 * onError and a toast. Tests that need a token log in through NetTestSupport.login first, then
 * read what the server recorded in its calls list or what the app started through the
 * application's shadow. nextStarted polls because a screen is started only once the reply has been
 * handled on the main looper.
 */
package com.quavoza.www.net;

import static com.quavoza.www.net.NetTestSupport.eventually;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.CommonHttpUtil;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.room.RoomErrorActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;


/**
 * The OkGo callback stack (HttpClient, IRequest, the *HttpUtil facades, HttpCallback) against the
 * backend stand-in: a login comes back into its bean, and each server code takes HttpCallback's branch.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpCallbackTest {

    private DevServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = NetTestSupport.startServer();
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    private Intent nextStarted() throws InterruptedException {
        // getNextStartedActivity removes the intent it returns, so successive calls yield each
        // started screen once, in order.
        return eventually(() -> Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void phoneLoginComesBackAsTheLoginBeanAndLaterCallsCarryItsToken() throws Exception {
        RespLogin.LoginBean login = NetTestSupport.login(server, "13900000001");
        String uid = login.user_info.getId();
        // Users are keyed by uid and tokens by access token, so these lookups show the login
        // created the user with this mobile and bound the returned token to it.
        assertEquals("13900000001", server.users.get(uid).getString("mobile"));
        assertEquals(uid, server.tokens.get(login.access_token));
        assertEquals("Bearer", login.token_type);

        NetTestSupport.Result center = new NetTestSupport.Result();
        // Carries the token that NetTestSupport.login saved with setLoginInfo.
        MainHttpUtil.getUserInfo(center);
        eventually(center.data::get);
        // The last recorded call is the centre request because it follows the login calls; the
        // server resolved its token to this uid and received the common project_id field.
        DevServer.Call last = server.calls.get(server.calls.size() - 1);
        assertEquals("/user/center", last.route);
        assertEquals(uid, last.uid);
        assertEquals("yoio", last.params.get("project_id"));
    }

    @Test
    public void serverCodesOpenTheirScreens() throws Exception {
        String uid = NetTestSupport.login(server, "13900000002").user_info.getId();

        NetTestSupport.Result unset = new NetTestSupport.Result();
        CommonHttpUtil.payPwdVerify("123456", unset);
        // No pay password is set yet, so the handler opens PayPwdInputActivity and reports an
        // empty error text.
        assertEquals("com.quavoza.www.ui.activity.PayPwdInputActivity", nextStarted().getComponent().getClassName());
        assertEquals("", unset.error.get());

        // With a password stored on the server, a wrong one opens PayPwdErrorActivity with the
        // server's text instead of the screen for setting one.
        server.payPasswords.put(uid, "111111");
        PersonalHttpUtil.payPwdVerify("000000", new NetTestSupport.Result());
        Intent wrong = nextStarted();
        assertEquals("com.quavoza.www.ui.activity.PayPwdErrorActivity", wrong.getComponent().getClassName());
        assertEquals("支付密码错误", wrong.getStringExtra("content"));

        NetTestSupport.Result room = new NetTestSupport.Result();
        // An unknown room id opens RoomErrorActivity with the text in its tip extra and also
        // passes the same text to onError.
        ChatRoomHttpUtil.liveVerify(9999, "", room);
        Intent roomError = nextStarted();
        assertEquals(RoomErrorActivity.class.getName(), roomError.getComponent().getClassName());
        assertEquals("房间不存在", roomError.getStringExtra("tip"));
        assertEquals("房间不存在", room.error.get());

        // A frozen account opens UserErrorActivity with a title and content extra, and onError is
        // not called, so error stays null.
        server.frozen.add(uid);
        NetTestSupport.Result frozen = new NetTestSupport.Result();
        MainHttpUtil.getUserInfo(frozen);
        Intent userError = nextStarted();
        assertEquals("com.quavoza.www.ui.activity.UserErrorActivity", userError.getComponent().getClassName());
        assertEquals("账户已被冻结", userError.getStringExtra("title"));
        assertEquals("账号已被冻结", userError.getStringExtra("content"));
        assertNull(frozen.error.get());
    }

    @Test
    public void otherCodesAndNetworkFailuresReachOnErrorAndToast() throws Exception {
        // Sends a code to this number first so the server holds one when "none" is checked against
        // it.
        MainHttpUtil.send_code("13900000003", "86", "register", new NetTestSupport.Result());
        NetTestSupport.Result wrong = new NetTestSupport.Result();
        MainHttpUtil.checkSMSCode("13900000003", "86", "none", wrong);
        assertEquals("验证码错误", eventually(wrong.error::get));
        // Result's onError(int, String) only records the code; the text comes through
        // onError(String), whose super call shows the toast.
        assertEquals(DevServer.FAIL, wrong.errorCode);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        // With the server stopped, the failure text is the app's load_failure string rather than
        // any server message.
        server.stop();
        NetTestSupport.Result offline = new NetTestSupport.Result();
        MainHttpUtil.getUserInfo(offline);
        String text = app.getString(R.string.load_failure);
        assertEquals(text, eventually(offline.error::get));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedTokenLogsOutToThePhoneLogin() throws Exception {
        NetTestSupport.login(server, "13900000004");
        // Clearing the server's tokens leaves the saved token unknown, so the next call is
        // refused.
        server.tokens.clear();

        NetTestSupport.Result center = new NetTestSupport.Result();
        MainHttpUtil.getUserInfo(center);
        // A refused token starts the phone login screen and reports the re-login text to onError.
        assertEquals(LoginNewPhoneActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("请重新登录", center.error.get());
        // Idles the main looper through a second of delayed work before the saved token is
        // checked; it must then be null or empty.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(CommonAppConfig.getInstance().getToken() == null
                || CommonAppConfig.getInstance().getToken().isEmpty());
    }

    @Test
    public void aPostWithHeadersSendsThem() throws Exception {
        RespLogin.LoginBean login = NetTestSupport.login(server, "13900000010");
        HttpHeaders headers = new HttpHeaders();
        // Builds the header from the token type and access token, giving "Bearer" followed by a
        // space and the token.
        headers.put("Authorization", login.token_type + " " + login.access_token);
        // The result is ignored; only what the server recorded is checked.
        CommonHttpUtil.post("/user/center", new HttpParams(), Object.class, headers).subscribe(list -> { }, e -> { });
        DevServer.Call sent = server.calls.get(server.calls.size() - 1);
        assertEquals("/user/center", sent.route);
        // The server resolved the Authorization header to the logged-in user.
        assertEquals(login.user_info.getId(), sent.uid);
    }

    @Test
    public void aBlankRiskTokenLeavesTheBusinessIdTheCallerSet() throws Exception {
        PersonalHttpUtil.getCode("13900000005", "", new NetTestSupport.Result());
        // No login ran in this test, so the first recorded call is this request.
        DevServer.Call sent = eventually(() -> server.calls.isEmpty() ? null : server.calls.get(0));
        assertEquals("/sms/send_code", sent.route);
        // With a blank risk token, businessId keeps the caller's value and no ydToken parameter is
        // sent.
        assertEquals("YOUR_SMS_BUSINESS_ID", sent.params.get("businessId"));
        assertNull(sent.params.get("ydToken"));
    }
    @Test
    public void aRouteTheServerDoesNotServeIsAnErrorNamingIt() throws Exception {
        NetTestSupport.login(server, "13900000009");
        NetTestSupport.Result unknown = new NetTestSupport.Result();
        // postTest goes straight through HttpClient to a path the server has no handler for.
        com.quavoza.www.net.util.HttpClient.getInstance().postTest("/no/such/route", "unknown").execute(unknown);
        String text = eventually(unknown.error::get);
        assertEquals("接口不存在: /no/such/route", text);
        // The 404 reaches onError(int, String) as the code, the text names the path, and onSuccess
        // never runs.
        assertEquals(404, unknown.errorCode);
        assertNull(unknown.data.get());
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aHandledCodeWithoutDataReportsItsMessage() throws Exception {
        // A reply carrying only a message, no data.
        com.quavoza.www.net.util.JsonBean reply = new com.quavoza.www.net.util.JsonBean();
        // 10001 is a code HttpCallback handles: with no data, its message goes to onError and into
        // the tip extra of the screen it starts.
        reply.setCode(10001);
        reply.setMessage("房间已关闭");
        NetTestSupport.Result room = new NetTestSupport.Result();
        // Feeds a hand-built OkGo response straight into onSuccess, so no server call is involved.
        room.onSuccess(com.lzy.okgo.model.Response.success(reply, null));
        assertEquals("房间已关闭", room.error.get());
        assertEquals("房间已关闭", nextStarted().getStringExtra("tip"));
    }
}
