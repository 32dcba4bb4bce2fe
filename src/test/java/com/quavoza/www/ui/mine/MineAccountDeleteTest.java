/*
 * Walks an account deletion from the settings page through its three steps, the success page and
 * the logout, then checks that a password login of a user with deletion pending offers to take it
 * back. MineSession.loginNew gives each test a fresh server with 13800000014 logged in; the second
 * test writes the pending state into the server itself, so it does not rely on the first test
 * having run.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.login.LoginAccountNewActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.ui.mine.SetActivity;
import com.quavoza.www.ui.mine.accountdelete.AccountDeleteActivity;
import com.quavoza.www.ui.mine.accountdelete.AccountDeleteSuccessActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineAccountDeleteTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        // Both tests use 13800000014, whose masked form and stored SMS code appear in the checks.
        server = MineSession.loginNew("13800000014");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void deleteTheAccountFromTheSettingsPage() {
        Navigator.navToSettingActivity(RuntimeEnvironment.getApplication());
        SetActivity settings = MineSession.startNext(SetActivity.class);
        tap(settings.findViewById(R.id.ll_delete));
        Intent next = shadowOf(settings).getNextStartedActivity();
        ActivityController<AccountDeleteActivity> controller = Robolectric.buildActivity(AccountDeleteActivity.class, next).setup();
        AccountDeleteActivity page = controller.get();
        String uid = CommonAppConfig.getInstance().getUid();
        TextView top = page.findViewById(R.id.tv_one_1);
        // The first step names the account as 用户 followed by the uid, filled once the page's data
        // arrives.
        MineSession.eventually(() -> top.getText().toString().contains("用户" + uid));

        // The agreement box is ticked before step one's next button; the test then expects step
        // two shown.
        tap(page.findViewById(R.id.cb_agreement));
        tap(page.findViewById(R.id.tv_next_one));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_two).getVisibility());

        tap(page.findViewById(R.id.tv_next_two));
        MineSession.eventually(() -> page.findViewById(R.id.ll_three).getVisibility() == View.VISIBLE);
        // Step three shows the bound number with its middle four digits masked, 138****0014.
        assertEquals("验证码发送至 +86 138****0014", ((TextView) page.findViewById(R.id.tv_phone)).getText().toString());

        // Going on with no code typed only shows a toast; the page stays open.
        tap(page.findViewById(R.id.tv_next_three));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(!page.isFinishing());

        // The code typed is the one the server recorded for this number during these steps.
        type((EditText) page.findViewById(R.id.et_sms_code), server.smsCodes.get("13800000014"));
        tap(page.findViewById(R.id.tv_next_three));
        MineSession.eventually(page::isFinishing);
        controller.pause().stop().destroy(); // the finished page's onDestroy stops its SMS countdown
        // The server now marks the account as asking for deletion with destroy_status 1.
        assertEquals(1, server.users.get(uid).getIntValue("destroy_status"));
        Intent success = shadowOf(page).getNextStartedActivity();
        assertEquals(AccountDeleteSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The time extra starts with a yyyy-MM-dd date and a space; the success page shows it at
        // the end of tv_time.
        assertTrue(success.getStringExtra("time").matches("\\d{4}-\\d{2}-\\d{2} .*"));

        // The success page tells the date and logs the user out from its button.
        AccountDeleteSuccessActivity done = Robolectric.buildActivity(AccountDeleteSuccessActivity.class, success).setup().get();
        assertTrue(((TextView) done.findViewById(R.id.tv_time)).getText().toString().endsWith(success.getStringExtra("time")));
        tap(done.findViewById(R.id.tv_logout));
        assertTrue(done.isFinishing());
        assertEquals(LoginNewPhoneActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Advancing the main looper by one second lets work posted with a delay run before the
        // token is checked as cleared.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(android.text.TextUtils.isEmpty(CommonAppConfig.getInstance().getToken()));
    }

    @Test
    public void aPasswordLoginOffersToTakeBackTheDeletionAndThenLogsIn() {
        String uid = CommonAppConfig.getInstance().getUid();
        server.passwords.put(uid, "abc1234"); // the password the user set earlier
        server.users.get(uid).put("destroy_status", 1); // the deletion asked for (the test above)
        // Clears the local login so the account login page starts logged out.
        CommonAppConfig.getInstance().clearLoginInfo();
        Navigator.navToAccountLogin(RuntimeEnvironment.getApplication());
        LoginAccountNewActivity login = MineSession.startNext(LoginAccountNewActivity.class);
        type((EditText) login.findViewById(R.id.et_account), "13800000014");
        type((EditText) login.findViewById(R.id.et_pwd), "abc1234");
        tap(login.findViewById(R.id.cb_login));
        tap(login.findViewById(R.id.btn_login));

        MineSession.eventually(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.content) != null); // not the login's loading dialog
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("该账号已申请注销，确定撤销注销申请并登录？", ((TextView) ask.findViewById(R.id.content)).getText().toString());
        tap(ask.findViewById(R.id.btn_confirm));
        // Confirming the dialog sets destroy_status back to 0 on the server before the login
        // completes.
        MineSession.eventually(() -> server.users.get(uid).getIntValue("destroy_status") == 0);
        // Logged in again (the login's next screen depends on the profile: LoginFlowsTest).
        MineSession.eventually(() -> !android.text.TextUtils.isEmpty(CommonAppConfig.getInstance().getToken()));
        assertEquals(uid, CommonAppConfig.getInstance().getUid());
    }
}
