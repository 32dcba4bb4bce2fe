package com.quavoza.www.start;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.LoginFindPwdActivity;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.activity.SetProfileActivity;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewCodeActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.MMKVProvider;
import com.quavoza.www.util.SpUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The login screens against the backend stand-in: phone code, first profile, password, find password. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowsTest {

    private DevServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The phone screen as the start opens it; the phone typed and the agreement box ticked. */
    private LoginNewCodeActivity askCode(String phone) throws InterruptedException {
        Navigator.navToLoginPhone(app);
        LoginNewPhoneActivity login = Robolectric.buildActivity(LoginNewPhoneActivity.class, Backend.nextStarted()).setup().get();
        type(login.findViewById(R.id.et_phone), phone);
        tap(login.findViewById(R.id.cb_login));
        tap(login.findViewById(R.id.btn_login));
        Intent code = Backend.awaitStart(LoginNewCodeActivity.class);
        assertNotNull(code);
        assertNotNull(server.smsCodes.get(phone));
        return Robolectric.buildActivity(LoginNewCodeActivity.class, code).setup().get();
    }

    @Test
    public void phoneCodeLoginOfANewUserLeadsToTheFirstProfileThenTheMainScreen() throws Exception {
        LoginNewCodeActivity code = askCode("13800000021");
        assertEquals("+86 13800000021", ((TextView) code.findViewById(R.id.tv_phone)).getText().toString());
        type(code.findViewById(R.id.et_sms_code), server.smsCodes.get("13800000021"));
        Intent profile = Backend.awaitStart(SetProfileActivity.class);
        assertNotNull(profile);
        String uid = CommonAppConfig.getInstance().getUid();
        assertEquals(2, CommonAppConfig.getInstance().getUserBean().getStatus());

        SetProfileActivity set = Robolectric.buildActivity(SetProfileActivity.class, profile).setup().get();
        type(set.findViewById(R.id.nickname), "小明");
        tap(set.findViewById(R.id.btn_save));
        assertNotNull(Backend.awaitStart(MainActivity.class));
        assertEquals("小明", server.users.get(uid).getString("nickname"));
        assertEquals(1, server.users.get(uid).getIntValue("status"));
        assertEquals("小明", CommonAppConfig.getInstance().getUserBean().getNickname());
    }

    @Test
    public void phoneButtonWaitsForElevenDigitsAndTheAgreementHintTicksTheBox() throws Exception {
        Navigator.navToLoginPhone(app);
        LoginNewPhoneActivity login = Robolectric.buildActivity(LoginNewPhoneActivity.class, Backend.nextStarted()).setup().get();
        EditText phone = login.findViewById(R.id.et_phone);
        type(phone, "1380000002");
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        type(phone, "13800000024");
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());

        tap(login.findViewById(R.id.btn_login));
        ShadowLooper.idleMainLooper();
        assertTrue(server.calls.isEmpty());
        PopupWindow hint = Shadows.shadowOf(app).getLatestPopupWindow();
        assertTrue(hint.isShowing());
        tap(hint.getContentView().findViewById(R.id.tv_agree));
        assertTrue(((CheckBox) login.findViewById(R.id.cb_login)).isChecked());
        assertNotNull(Backend.awaitStart(LoginNewCodeActivity.class));
        assertNotNull(server.smsCodes.get("13800000024"));
    }

    @Test
    public void wrongCodeIsClearedAndAKnownUserGoesStraightToTheMainScreen() throws Exception {
        Backend.logIn(server, "13800000022", true);
        CommonAppConfig.getInstance().clearLoginInfo();
        LoginNewCodeActivity code = askCode("13800000022");
        String right = server.smsCodes.get("13800000022");
        EditText field = code.findViewById(R.id.et_sms_code);
        type(field, right.equals("000000") ? "111111" : "000000");
        Backend.eventually(() -> field.getText().length() == 0);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("", field.getText().toString());

        type(field, right);
        assertNotNull(Backend.awaitStart(MainActivity.class));
        assertTrue(code.isFinishing());
    }

    @Test
    public void findPasswordThenLogInWithIt() throws Exception {
        String uid = Backend.logIn(server, "13800000023", true).getId();
        CommonAppConfig.getInstance().clearLoginInfo();
        Navigator.navToAccountLogin(app);
        LoginAccountNewActivity account = Robolectric.buildActivity(LoginAccountNewActivity.class, Backend.nextStarted()).setup().get();
        tap(account.findViewById(R.id.forgot_password));

        LoginFindPwdActivity find = Robolectric.buildActivity(LoginFindPwdActivity.class, Backend.nextStarted()).setup().get();
        type(find.findViewById(R.id.et_phone), "13800000023");
        tap(find.findViewById(R.id.btn_get_code));
        assertTrue(Backend.eventually(() -> server.smsCodes.containsKey("13800000023")
                && "验证码发送成功！".equals(ShadowToast.getTextOfLatestToast())));
        type(find.findViewById(R.id.et_code), server.smsCodes.get("13800000023"));
        type(find.findViewById(R.id.et_pwd), "abc1234");
        tap(find.findViewById(R.id.btn_submit));
        assertTrue(Backend.eventually(find::isFinishing));
        assertEquals("abc1234", server.passwords.get(uid));

        type(account.findViewById(R.id.et_account), "13800000023");
        type(account.findViewById(R.id.et_pwd), "abc1234");
        tap(account.findViewById(R.id.cb_login));
        tap(account.findViewById(R.id.btn_login));
        assertNotNull(Backend.awaitStart(MainActivity.class));
        assertEquals(uid, SpUtil.getInstance().getStringValue("uid"));
        assertEquals("13800000023", MMKVProvider.INSTANCE.getString(MMKVProvider.INSTANCE.getLOGIN_ACCOUNT()));
    }
}
