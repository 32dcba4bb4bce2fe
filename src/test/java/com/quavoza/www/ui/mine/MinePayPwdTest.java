/*
 * Drives the pay-password screens under Robolectric against the DevServer from
 * MineSession.loginNew, and after each flow checks the server's payPasswords map, keyed by the uid
 * in CommonAppConfig. Each test starts a screen through Navigator and takes the started activity
 * with MineSession.startNext, or with startNextAfter when the screen opens only after a server
 * reply. It then types into pay_pwd_code, taps btn_next and waits with MineSession.eventually,
 * because saving and checking go through the server. setUp logs in a new account before every
 * test, and tearDown closes the windows before it stops that server.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.setting.AccountSafetyActivity;
import com.quavoza.www.ui.activity.PayPwdErrorActivity;
import com.quavoza.www.ui.activity.PayPwdClosectivity;
import com.quavoza.www.ui.activity.PayPwdInputActivity;
import com.quavoza.www.ui.activity.PayPwdModifyActivity;
import com.quavoza.www.ui.activity.PayPwdSetActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MinePayPwdTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        // The number is the account's mobile; the other test classes here log in with other
        // numbers.
        server = MineSession.loginNew("13800000011");
    }

    @After
    public void tearDown() {
        // The app's windows are closed while the server still answers, and the server is stopped
        // only after that.
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void setThePayPasswordThenVerifyIt() {
        Navigator.navPayPwdSet(RuntimeEnvironment.getApplication(), 1);
        PayPwdSetActivity set = MineSession.startNext(PayPwdSetActivity.class);
        EditText code = set.findViewById(R.id.pay_pwd_code);
        type(code, "123456");
        // The second entry into the same field is the confirmation; the next test shows that a
        // differing one is refused.
        type(code, "123456");
        tap(set.findViewById(R.id.btn_next));
        // Saving goes through the server, so the test waits for the screen to finish before it
        // reads the map.
        MineSession.eventually(set::isFinishing);
        assertEquals("123456", server.payPasswords.get(CommonAppConfig.getInstance().getUid()));

        // The flag is set to 2 beforehand so that the final check proves a correct entry is what
        // turned it to 1.
        CommonInfoProvider.hasInputPwd = 2;
        Navigator.navPayPwdInput(RuntimeEnvironment.getApplication());
        PayPwdInputActivity input = MineSession.startNext(PayPwdInputActivity.class);
        // There is no Next tap here: typing the six digits is enough for the input screen to check
        // them.
        type((EditText) input.findViewById(R.id.pay_pwd_code), "123456");
        MineSession.eventually(input::isFinishing);
        assertEquals(1, CommonInfoProvider.hasInputPwd);
    }

    @Test
    public void aConfirmationThatDiffersIsRefusedAndAWrongPasswordOpensTheErrorPage() {
        Navigator.navPayPwdSet(RuntimeEnvironment.getApplication(), 1);
        PayPwdSetActivity set = MineSession.startNext(PayPwdSetActivity.class);
        EditText code = set.findViewById(R.id.pay_pwd_code);
        type(code, "123456");
        type(code, "654321");
        // A differing confirmation raises this toast and empties the field, so the user starts the
        // entry over.
        assertEquals("密码输入与上次不一致", ShadowToast.getTextOfLatestToast());
        assertEquals("", code.getText().toString());
        // Next on the emptied field neither closes the screen nor sends a password to the server.
        tap(set.findViewById(R.id.btn_next));
        assertFalse(set.isFinishing());
        assertTrue(server.payPasswords.isEmpty());

        // The password goes straight into the server's map, skipping the set screen already
        // covered above.
        server.payPasswords.put(CommonAppConfig.getInstance().getUid(), "123456");
        Navigator.navPayPwdInput(RuntimeEnvironment.getApplication());
        PayPwdInputActivity input = MineSession.startNext(PayPwdInputActivity.class);
        type((EditText) input.findViewById(R.id.pay_pwd_code), "111111");
        // The error screen opens only once the server has turned down 111111, so the test takes it
        // with startNextAfter.
        PayPwdErrorActivity error = MineSession.startNextAfter(PayPwdErrorActivity.class);
        assertEquals("支付密码错误", ((TextView) error.findViewById(R.id.content)).getText().toString());
        // The input screen stays open beneath the error page.
        assertFalse(input.isFinishing());
    }

    /** The pay-password change screen as the account page opens it, with the old password typed and Next tapped. */
    private PayPwdModifyActivity modifyWith(String old) {
        Navigator.navPayPwdUpdate(RuntimeEnvironment.getApplication(), "13800000011");
        PayPwdModifyActivity modify = MineSession.startNext(PayPwdModifyActivity.class);
        // A null old password leaves the screen untouched, which the close flow below needs in
        // order to reach the title's action.
        if (old != null) {
            type((EditText) modify.findViewById(R.id.pay_pwd_code), old);
            tap(modify.findViewById(R.id.btn_next));
        }
        return modify;
    }

    @Test
    public void changeThePayPasswordWithTheOldOneThenCloseIt() {
        String uid = CommonAppConfig.getInstance().getUid();
        server.payPasswords.put(uid, "123456");
        // The old password matches the seeded one, so the change screen finishes and hands over to
        // the set screen.
        PayPwdModifyActivity modify = modifyWith("123456");
        MineSession.eventually(modify::isFinishing);
        PayPwdSetActivity set = MineSession.startNext(PayPwdSetActivity.class);
        EditText code = set.findViewById(R.id.pay_pwd_code);
        type(code, "654321");
        type(code, "654321");
        tap(set.findViewById(R.id.btn_next));
        MineSession.eventually(set::isFinishing);
        assertEquals("654321", server.payPasswords.get(uid));

        // "关闭支付密码" in the change screen's title opens the close screen.
        modify = modifyWith(null);
        ArrayList<View> extra = new ArrayList<>();
        // findViewsWithText gathers the title's views whose text matches; get(0) throws if none is
        // found, which fails the test.
        modify.findViewById(R.id.titleview).findViewsWithText(extra, "关闭支付密码", View.FIND_VIEWS_WITH_TEXT);
        tap(extra.get(0));
        PayPwdClosectivity close = MineSession.startNext(PayPwdClosectivity.class);
        type((EditText) close.findViewById(R.id.pay_pwd_code), "654321");
        tap(close.findViewById(R.id.btn_next));
        MineSession.eventually(close::isFinishing);
        // Closing removes the uid's entry, so the lookup returns null.
        assertNull(server.payPasswords.get(uid));
        // After closing, the account-safety screen is the one started.
        MineSession.startNext(AccountSafetyActivity.class);
    }

    @Test
    public void aWrongOldPasswordNeitherChangesNorClosesIt() {
        String uid = CommonAppConfig.getInstance().getUid();
        server.payPasswords.put(uid, "123456");
        // 111111 differs from the seeded 123456, so the server refuses it.
        PayPwdModifyActivity modify = modifyWith("111111");
        PayPwdErrorActivity error = MineSession.startNextAfter(PayPwdErrorActivity.class);
        assertEquals("支付密码错误", ((TextView) error.findViewById(R.id.content)).getText().toString());
        // The refused entry is cleared, and the change screen stays open.
        assertEquals("", ((EditText) modify.findViewById(R.id.pay_pwd_code)).getText().toString());
        assertFalse(modify.isFinishing());

        // This time the close screen is opened directly, without going through the change screen's
        // title.
        Navigator.navPayPwdClose(RuntimeEnvironment.getApplication());
        PayPwdClosectivity close = MineSession.startNext(PayPwdClosectivity.class);
        type((EditText) close.findViewById(R.id.pay_pwd_code), "111111");
        tap(close.findViewById(R.id.btn_next));
        MineSession.startNextAfter(PayPwdErrorActivity.class);
        assertFalse(close.isFinishing());
        // Neither refusal touched the stored password.
        assertEquals("123456", server.payPasswords.get(uid));
    }
}
