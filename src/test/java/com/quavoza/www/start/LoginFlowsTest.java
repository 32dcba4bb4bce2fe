/*
 * Tests drive the login screens under Robolectric against a DevServer started in setUp. Since
 * Robolectric never runs started intents, each next screen is built with open() from the intent
 * the previous one started. open() records the controller, and tearDown pauses, stops and destroys
 * the recorded screens newest first. Assertions read server state (smsCodes, users, passwords and
 * the calls log) alongside the app's saved login. WeChat is simulated in two steps: installWeChat
 * installs a package with WeChat's name and signature, and weChatAnswers starts WXEntryActivity
 * with a SendAuth.Resp bundle that echoes the request the app sent.
 */
package com.quavoza.www.start;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.LoginFindPwdActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.activity.SetProfileActivity;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewCodeActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.ui.mine.SetActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.SpUtil;
import com.quavoza.www.wxapi.WXEntryActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The login screens against the backend stand-in: phone code, first profile, password, find password,
 * one-click (ShanYan) and WeChat.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

    private DevServer server;
    /**
     * The Robolectric application, used to start screens through Navigator and to reach its
     * shadow's popups and started intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // Closed as a user leaves them, so no screen of this test still hears the app's events.
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Counting down from the last index closes the newest screen first; each goes through
            // pause, stop and destroy in that order.
            opened.get(i).pause().stop().destroy();
        }
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /**
     * Filled by open() and by tests that add the launcher's controller; the WeChat test clears it
     * after destroying the screens itself, so tearDown does not destroy them twice.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * setup() takes the screen through create, start and resume before it is returned, so its
     * views and requests are live.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The phone screen as the start opens it; the phone typed and the agreement box ticked. */
    private LoginNewCodeActivity askCode(String phone) throws InterruptedException {
        // Navigator only starts the intent; nextStarted then hands it back so the screen can be
        // built.
        Navigator.navToLoginPhone(app);
        LoginNewPhoneActivity login = open(LoginNewPhoneActivity.class, Backend.nextStarted());
        type(login.findViewById(R.id.et_phone), phone);
        // The agreement box must be ticked before the button, or a hint popup appears and no
        // request is sent (see the eleven-digit test).
        tap(login.findViewById(R.id.cb_login));
        tap(login.findViewById(R.id.btn_login));
        // The code screen's start and a code held by the server for this phone together show that
        // send_code reached the server.
        Intent code = Backend.awaitStart(LoginNewCodeActivity.class);
        assertNotNull(code);
        assertNotNull(server.smsCodes.get(phone));
        return open(LoginNewCodeActivity.class, code);
    }

    @Test
    public void phoneCodeLoginOfANewUserLeadsToTheFirstProfileThenTheMainScreen() throws Exception {
        LoginNewCodeActivity code = askCode("13800000021");
        // The code screen shows the number with the +86 prefix the requests use.
        assertEquals("+86 13800000021", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        // Only the code is typed, with no button tap; filling the field is expected to submit it.
        type(code.findViewById(R.id.et_sms_code), server.smsCodes.get("13800000021"));
        Intent profile = Backend.awaitStart(SetProfileActivity.class);
        assertNotNull(profile);
        String uid = CommonAppConfig.getInstance().getUid();
        assertEquals(2, CommonAppConfig.getInstance().getUserBean().getStatus());

        SetProfileActivity set = open(SetProfileActivity.class, profile);
        type(set.findViewById(R.id.nickname), "小明");
        tap(set.findViewById(R.id.btn_save));
        assertNotNull(Backend.awaitStart(MainActivity.class));
        // The nickname and status are read back from the server's user record, not only from the
        // app.
        assertEquals("小明", server.users.get(uid).getString("nickname"));
        assertEquals(1, server.users.get(uid).getIntValue("status"));
        assertEquals("小明", CommonAppConfig.getInstance().getUserBean().getNickname());
    }

    @Test
    public void phoneButtonWaitsForElevenDigitsAndTheAgreementHintTicksTheBox() throws Exception {
        Navigator.navToLoginPhone(app);
        LoginNewPhoneActivity login = open(LoginNewPhoneActivity.class, Backend.nextStarted());
        EditText phone = login.findViewById(R.id.et_phone);
        // The test expects the button to stay disabled for ten digits and to enable once
        // 13800000024 is typed.
        type(phone, "1380000002");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(phone, "13800000024");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        // The box is not ticked, so the tap sends nothing and shows the agreement hint instead.
        tap(login.findViewById(R.id.btn_login));
        ShadowLooper.idleMainLooper();
        assertTrue(server.calls.isEmpty());
        PopupWindow hint = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        // Agreeing in the hint ticks the box and continues the send, so a code is expected without
        // a second tap.
        tap(hint.getContentView().findViewById(R.id.tv_agree));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_login)).isChecked());
        assertNotNull(Backend.awaitStart(LoginNewCodeActivity.class));
        assertNotNull(server.smsCodes.get("13800000024"));
    }

    @Test
    public void wrongCodeIsClearedAndAKnownUserGoesStraightToTheMainScreen() throws Exception {
        // The user exists with a completed profile, then is logged out, so askCode runs as a known
        // user.
        Backend.logIn(server, "13800000022", true);
        CommonAppConfig.getInstance().clearLoginInfo();
        LoginNewCodeActivity code = askCode("13800000022");
        String right = server.smsCodes.get("13800000022");
        EditText field = code.findViewById(R.id.et_sms_code);
        // Picks a code that cannot be right: "111111" when the right one is "000000", otherwise
        // "000000".
        type(field, right.equals("000000") ? "111111" : "000000");
        // Waits for the screen to clear the field; the wrong-code toast is checked after it.
        Backend.eventually(() -> field.getText().length() == 0);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());

        // With the right code, a known user skips the profile screen, goes straight to the main
        // screen, and the code screen finishes.
        type(field, right);
        assertNotNull(Backend.awaitStart(MainActivity.class));
        assertTrue(code.isFinishing());
    }

    @Test
    public void findPasswordThenLogInWithIt() throws Exception {
        // The uid is kept to look up the server's saved password and to compare with the later
        // login.
        String uid = Backend.logIn(server, "13800000023", true).getId();
        CommonAppConfig.getInstance().clearLoginInfo();
        Navigator.navToAccountLogin(app);
        LoginAccountNewActivity account = open(LoginAccountNewActivity.class, Backend.nextStarted());
        tap(account.findViewById(R.id.forgot_password));

        LoginFindPwdActivity find = open(LoginFindPwdActivity.class, Backend.nextStarted());
        type(find.findViewById(R.id.et_phone), "13800000023");
        tap(find.findViewById(R.id.btn_get_code));
        // Both the server's stored code and the success toast must appear; the toast alone would
        // not show which phone got the code.
        assertTrue(Backend.eventually(() -> server.smsCodes.containsKey("13800000023")
                && "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast())));
        type(find.findViewById(R.id.et_code), server.smsCodes.get("13800000023"));
        type(find.findViewById(R.id.et_pwd), "abc1234");
        tap(find.findViewById(R.id.btn_submit));
        // find::isFinishing serves as the condition: the screen closes after submitting, and the
        // server must then hold the new password for this uid.
        assertTrue(Backend.eventually(find::isFinishing));
        assertEquals("abc1234", server.passwords.get(uid));

        // The account screen is still open beneath the closed find-password screen, so the login
        // continues on it.
        type(account.findViewById(R.id.et_account), "13800000023");
        type(account.findViewById(R.id.et_pwd), "abc1234");
        tap(account.findViewById(R.id.cb_login));
        tap(account.findViewById(R.id.btn_login));
        assertNotNull(Backend.awaitStart(MainActivity.class));
        // A password login saves the uid in SpUtil and the account typed under MMKVProvider's
        // LOGIN_ACCOUNT key.
        assertEquals(uid, SpUtil.getInstance().getStringValue("uid"));
        assertEquals("13800000023", MMKVProvider.INSTANCE.getString(MMKVProvider.INSTANCE.getLOGIN_ACCOUNT()));
    }
    @Test
    public void theFindPasswordCodeButtonCountsDown() throws Exception {
        Backend.logIn(server, "13800000024", true);
        CommonAppConfig.getInstance().clearLoginInfo();
        Navigator.navToAccountLogin(app);
        LoginAccountNewActivity account = open(LoginAccountNewActivity.class, Backend.nextStarted());
        tap(account.findViewById(R.id.forgot_password));
        LoginFindPwdActivity find = open(LoginFindPwdActivity.class, Backend.nextStarted());
        type(find.findViewById(R.id.et_phone), "13800000024");
        tap(find.findViewById(R.id.btn_get_code));
        TextView button = find.findViewById(R.id.btn_get_code);
        // Waits for the countdown to start at 60 seconds on the button itself.
        assertTrue(Backend.eventually(() -> "重新获取(60s)".equals(button.getText().toString())));
        // Advances the main looper two seconds; the assertion expects one step per second, 60 − 2
        // = 58.
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("重新获取(58s)", button.getText().toString());
    }

    @Test
    public void oneClickLoginNeedsAReadySimAndLogsTheSimsNumberInFromTheStart() throws Exception {
        // The shadow of this service sets the SIM state and number the one-click login sees in
        // this test.
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        Shadows.shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        Backend.launch();
        ShadowLooper.idleMainLooper();
        // Agreeing in the launcher's popup sends the start to the phone login screen.
        tap(Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_agree));
        // The phone screen tries the one-click page at once; without a SIM it does not open.
        LoginNewPhoneActivity login = open(LoginNewPhoneActivity.class, Backend.awaitStart(LoginNewPhoneActivity.class));
        // Even with tapLogin, no SIM means no /user/login request.
        OneKeyLoginManager.getInstance().tapLogin();
        ShadowLooper.idleMainLooper();
        assertFalse(Backend.called(server, "/user/login"));

        // With a ready SIM the user opens it from its row and taps the page's login button.
        Shadows.shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        // The SIM's number; the end of the test expects it to reach the same account as a
        // phone-code login of this number.
        Shadows.shadowOf(telephony).setLine1Number("13800000027");
        tap(login.findViewById(R.id.cb_login));
        // After the box is ticked, the one-click row opens the page whose login tapLogin triggers.
        tap(login.findViewById(R.id.rl_one_click_login));
        OneKeyLoginManager.getInstance().tapLogin();
        // A new account goes to the first profile, with server status 2 and an IM login under the
        // new uid.
        assertNotNull(Backend.awaitStart(SetProfileActivity.class));
        String uid = CommonAppConfig.getInstance().getUid();
        assertEquals(2, server.users.get(uid).getIntValue("status"));
        assertEquals(uid, V2TIMManager.getInstance().getLoginUser());

        // Logged out, the same SIM logs in to the same account.
        CommonAppConfig.getInstance().clearLoginInfo();
        // After logout a fresh phone screen is opened, and one-click login is expected to reach
        // the same uid.
        Navigator.navToLoginPhone(app);
        open(LoginNewPhoneActivity.class, Backend.nextStarted());
        OneKeyLoginManager.getInstance().tapLogin();
        assertNotNull(Backend.awaitStart(SetProfileActivity.class));
        assertEquals(uid, CommonAppConfig.getInstance().getUid());
        // Every /user/login request in this test is expected to carry login_type 8.
        for (DevServer.Call call : server.calls) {
            if (call.route.equals("/user/login")) {
                assertEquals("8", call.params.get("login_type"));
            }
        }
        // It is the account of the SIM's number, which a phone-code login of that number reaches too.
        assertEquals(uid, Backend.logIn(server, "13800000027", false).getId());
    }

    @Test
    public void weChatLoginFromThePhoneScreenIsAnsweredThroughTheEntryActivity() throws Exception {
        // Must come before the first WeChat tap so the app finds WeChat installed with the
        // signature the SDK checks.
        installWeChat();
        // The launcher's controller is recorded so it is among the screens checked and closed
        // below.
        opened.add(Backend.launch());
        ShadowLooper.idleMainLooper();
        tap(Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tv_agree));
        LoginNewPhoneActivity login = open(LoginNewPhoneActivity.class, Backend.awaitStart(LoginNewPhoneActivity.class));
        tap(login.findViewById(R.id.cb_login));

        // The user leaves WeChat without allowing: the screen says so and asks the server nothing.
        tap(login.findViewById(R.id.ll_wx_login));
        // A cancelled answer with no code must show the cancel toast and send no WeChat login
        // request.
        weChatAnswers(weChatGot(), BaseResp.ErrCode.ERR_USER_CANCEL, null);
        assertEquals("微信登录取消", ShadowToast.getTextOfLatestToast());
        assertFalse(Backend.called(server, "/order/wx/login"));

        tap(login.findViewById(R.id.ll_wx_login));
        // The server issues a login code bound to the WeChat user id wx-user-1; a later code for
        // the same id must reach the same account.
        String code = server.wxCodeFor("wx-user-1");
        weChatAnswers(weChatGot(), BaseResp.ErrCode.ERR_OK, code);
        // A new WeChat account goes to the first profile, already logged into IM as its uid.
        SetProfileActivity profile = open(SetProfileActivity.class, Backend.awaitStart(SetProfileActivity.class));
        String uid = CommonAppConfig.getInstance().getUid();
        assertEquals(uid, V2TIMManager.getInstance().getLoginUser());

        // The user goes on to the home (the login screen stays below) and logs out from the mine tab's settings:
        // every screen open then closes, so Back from the login screen that opens leaves the app.
        type(profile.findViewById(R.id.nickname), "小微");
        tap(profile.findViewById(R.id.btn_save));
        MainActivity home = open(MainActivity.class, Backend.awaitStart(MainActivity.class));
        // The user closes the home's teen-mode prompt; the home's next popup, the sign-in page, shows.
        androidx.fragment.app.DialogFragment[] teen = {null};
        // The assignment inside the condition keeps the found dialog fragment in teen[0] for the
        // tap, and the wait lasts until its dialog exists too.
        assertTrue(Backend.eventually(() -> (teen[0] = (androidx.fragment.app.DialogFragment) home.getSupportFragmentManager().findFragmentByTag("TeenModeDialogFragment")) != null && teen[0].getDialog() != null));
        tap(teen[0].getDialog().findViewById(R.id.tv_confirm));
        // The sign-in page is recognised by the web_view inside the latest popup.
        assertTrue(Backend.eventually(() -> Shadows.shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.web_view) != null));
        // Index 3 of tab_group is the mine tab, where the settings row lives.
        tap(((android.view.ViewGroup) home.findViewById(R.id.tab_group)).getChildAt(3));
        Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        tap(home.findViewById(R.id.ll_setting));
        SetActivity settings = open(SetActivity.class, Backend.awaitStart(SetActivity.class));
        // Logout asks for confirmation in a dialog, which is confirmed below once the looper has
        // drawn it.
        tap(settings.findViewById(R.id.tv_logout));
        ShadowLooper.idleMainLooper(); // the dialog's window is drawn
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the logout clears the login 500 ms on
        // Every recorded screen, launcher included, must be finishing after logout; each is then
        // destroyed by hand.
        for (ActivityController<? extends Activity> screen : opened) {
            assertTrue(screen.get().isFinishing());
            screen.pause().stop().destroy(); // as Android ends a finished screen
        }
        // Cleared so that tearDown does not destroy these screens a second time.
        opened.clear();
        // Logout ends on a new phone login screen, which the rest of the test uses.
        login = open(LoginNewPhoneActivity.class, Backend.awaitStart(LoginNewPhoneActivity.class));

        // The same WeChat user logs in to the same account, the code sent once; a code already used is refused.
        tap(login.findViewById(R.id.cb_login));
        tap(login.findViewById(R.id.ll_wx_login));
        // A fresh code for the same WeChat user.
        String again = server.wxCodeFor("wx-user-1");
        weChatAnswers(weChatGot(), BaseResp.ErrCode.ERR_OK, again);
        open(MainActivity.class, Backend.awaitStart(MainActivity.class)).onBackPressed(); // Back from the home leaves the app
        // After Back from the home screen, every recorded screen is finishing.
        assertTrue(opened.stream().allMatch(screen -> screen.get().isFinishing()));
        assertEquals(uid, CommonAppConfig.getInstance().getUid());
        // The new code appears in exactly one server call, so it was sent once.
        assertEquals(1, server.calls.stream().filter(c -> again.equals(c.params.get("code"))).count());
        assertFalse(ShadowToast.showedToast("微信授权已失效"));
        tap(login.findViewById(R.id.ll_wx_login));
        weChatAnswers(weChatGot(), BaseResp.ErrCode.ERR_OK, code);
        assertTrue(Backend.eventually(() -> "微信授权已失效".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** WeChat's own signing certificate, which the WeChat SDK checks before it hands WeChat a request. */
    private static final String WECHAT_SIGNATURE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";
    /**
     * The package name both installWeChat and weChatGot use to find WeChat.
     */
    private static final String WECHAT = "com.tencent.mm";

    /**
     * Installs, in the shadow package manager, a package with WeChat's name whose only signature
     * is WECHAT_SIGNATURE.
     */
    private void installWeChat() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[]{new Signature(WECHAT_SIGNATURE)};
        Shadows.shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /** The auth request the app handed WeChat. */
    private SendAuth.Req weChatGot() throws InterruptedException {
        // One-slot array so the lambda can hand the matching intent out.
        Intent[] sent = {null};
        // Drains started intents until one targets WeChat's package, failing the test if none
        // shows up within Backend.eventually's 1000 rounds of 10 ms.
        assertTrue(Backend.eventually(() -> {
            for (Intent i = Backend.nextStarted(); i != null; i = Backend.nextStarted()) {
                if (i.getComponent() != null && WECHAT.equals(i.getComponent().getPackageName())) {
                    sent[0] = i;
                    return true;
                }
            }
            return false;
        }));
        // Rebuilds the request from the intent's extras so its state can be echoed in the answer.
        return new SendAuth.Req(sent[0].getExtras());
    }

    /** WeChat answers the request as it does: it starts the app's WXEntryActivity with the response. */
    private void weChatAnswers(SendAuth.Req request, int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        // The response carries the state of the request the app actually sent.
        resp.state = request.state;
        Bundle answer = new Bundle();
        // Writes the response fields into the bundle that becomes the intent's extras.
        resp.toBundle(answer);
        // The same sdkVersion goes into its own extra and, with the package name, into the call
        // whose result fills _mmessage_checksum.
        int sdkVersion = 638067200;
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, sdkVersion, WECHAT));
        // Starting WXEntryActivity delivers the answer, and idling lets its handling run.
        Robolectric.buildActivity(WXEntryActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
    }
    @Test
    public void theFirstProfileOffersARandomNicknameAndADefaultAvatarFromTheServer() throws Exception {
        LoginNewCodeActivity code = askCode("13800000026");
        type(code.findViewById(R.id.et_sms_code), server.smsCodes.get("13800000026"));
        Intent profile = Backend.awaitStart(SetProfileActivity.class);
        String uid = CommonAppConfig.getInstance().getUid();
        SetProfileActivity set = open(SetProfileActivity.class, profile);
        EditText name = set.findViewById(R.id.nickname);
        // Waits for the server's random nickname to fill the field.
        assertTrue(Backend.eventually(() -> name.getText().length() > 0));
        String first = name.getText().toString();
        // The shown name must contain no "{" and must match no nickname any server user already
        // has.
        assertFalse(first.contains("{"));
        assertTrue(server.users.values().stream().noneMatch(u -> first.equals(u.getString("nickname"))));

        // The name button asks for another; saved, the name and the sex's default avatar are the user's.
        int asked = (int) server.calls.stream().filter(c -> c.route.equals("/user/randomNickname")).count();
        tap(set.findViewById(R.id.iv_update_name));
        assertTrue(Backend.eventually(() -> server.calls.stream().filter(c -> c.route.equals("/user/randomNickname")).count() > asked));
        Backend.eventually(() -> !name.getText().toString().equals(first)); // two draws may give the same name
        String chosen = name.getText().toString();
        assertFalse(chosen.isEmpty());
        // The default avatar's answer has reached the screen before the user saves.
        assertTrue(Backend.eventually(() -> server.calls.stream().anyMatch(c -> c.route.equals("/user/def_avatar"))));
        // The avatar answer arrives on OkHttp's threads; the sleep and idle let its posted result
        // reach the screen before save.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        tap(set.findViewById(R.id.btn_save));
        assertNotNull(Backend.awaitStart(MainActivity.class));
        assertEquals(chosen, server.users.get(uid).getString("nickname"));
        String avatar = server.users.get(uid).getString("avatar");
        // The saved avatar must be a URL under the server's /files/avatar/ path; the URL itself is
        // the failure message.
        assertTrue(avatar, avatar.startsWith(server.url() + "/files/avatar/"));
        // Fetches the saved avatar URL and expects the server to serve it as a PNG.
        java.net.HttpURLConnection picture = (java.net.HttpURLConnection) new java.net.URL(avatar).openConnection();
        assertEquals("image/png", picture.getContentType());
    }
}
