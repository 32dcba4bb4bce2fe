/*
 * Walks through the real-name verification that the mine tab's apply entry opens, against a
 * freshly logged-in DevServer. openFromMineTab opens the main screen, switches to the fourth tab
 * and drops whatever the main screen started on its own. It then waits out the click throttle,
 * taps the apply entry and returns the screen the server's answer led to. One test goes through
 * the three steps of AuthNewActivity (SMS code, name and ID number, submission) and ends on the
 * error screen. The other checks step one's refusals and then, once the server holds a verified
 * record, the masked success screen.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.mine.auth.AuthErrorActivity;
import com.quavoza.www.ui.mine.auth.AuthNewActivity;
import com.quavoza.www.ui.mine.auth.AuthSuccessActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineRealNameAuthTest {
    /**
     * The number is used both to log in and to read the SMS code the server stored for this phone.
     */
    private static final String MOBILE = "13800000031";
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew(MOBILE);
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /** The mine tab's apply entry asks the backend whether the user is verified and opens what it answers. */
    private <T extends Activity> T openFromMineTab(Class<T> expected) throws Exception {
        Navigator.navToMainActivity(RuntimeEnvironment.getApplication());
        MainActivity main = MineSession.startNext(MainActivity.class);
        // Child 3 of tab_group is the fourth tab.
        tap(((ViewGroup) main.findViewById(R.id.tab_group)).getChildAt(3));
        // getNextStartedActivity removes each intent it returns, so the loop empties the list and
        // startNextAfter below sees only what the apply tap starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started on its own
        }
        Thread.sleep(600); // the app's click throttle (ClickUtil, 500 ms)
        tap(main.findViewById(R.id.ll_apply));
        return MineSession.startNextAfter(expected);
    }

    @Test
    public void submittedNameAndIdEndOnTheErrorScreenWhileFaceCheckIsUnavailable() throws Exception {
        AuthNewActivity auth = openFromMineTab(AuthNewActivity.class);
        MineSession.eventually(() -> auth.findViewById(R.id.ll_bind).getVisibility() == View.VISIBLE);
        server.smsCodes.remove(MOBILE); // the login's code
        tap(auth.findViewById(R.id.tv_get_code));
        // With the login's code removed, a non-null entry can only be the code this tap requested.
        MineSession.eventually(() -> server.smsCodes.get(MOBILE) != null);
        type((EditText) auth.findViewById(R.id.et_code), server.smsCodes.get(MOBILE));
        tap(auth.findViewById(R.id.tv_next_one));
        MineSession.eventually(() -> auth.findViewById(R.id.ll_two).getVisibility() == View.VISIBLE);

        type((EditText) auth.findViewById(R.id.et_name), "张三");
        tap(auth.findViewById(R.id.tv_next_two));
        // Without an ID number, step two refuses to advance.
        assertEquals("请输入身份证号码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_two).getVisibility());
        type((EditText) auth.findViewById(R.id.et_id_card), "11010519491231002X");
        tap(auth.findViewById(R.id.tv_next_two));
        // A filled-in name and ID number move the screen on to step three.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_three).getVisibility());

        tap(auth.findViewById(R.id.tv_next_three));
        AuthErrorActivity error = MineSession.startNextAfter(AuthErrorActivity.class);
        // The auth screen finishes as the error screen opens.
        assertTrue(auth.isFinishing());
        // Only one certification is on the server here, so the first value is the one just
        // submitted.
        JSONObject cert = server.certifications.values().iterator().next();
        assertEquals("张三", cert.getString("name"));
        assertEquals("11010519491231002X", cert.getString("id_card"));
        // No verified name was recorded.
        assertTrue(server.realNames.isEmpty());

        // Retrying from the error screen reopens the auth screen and closes the error screen.
        tap(error.findViewById(R.id.tv_next_three));
        MineSession.startNext(AuthNewActivity.class);
        assertTrue(error.isFinishing());
    }

    @Test
    public void wrongCodeStaysOnStepOneAndAVerifiedUserSeesTheSuccessScreen() throws Exception {
        AuthNewActivity auth = openFromMineTab(AuthNewActivity.class);
        MineSession.eventually(() -> auth.findViewById(R.id.ll_bind).getVisibility() == View.VISIBLE);
        tap(auth.findViewById(R.id.tv_next_one));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type((EditText) auth.findViewById(R.id.et_code), "000000");
        tap(auth.findViewById(R.id.tv_next_one));
        MineSession.eventually(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code leaves the screen on step one.
        assertEquals(View.VISIBLE, auth.findViewById(R.id.ll_one).getVisibility());

        JSONObject done = new JSONObject();
        done.put("name", "张三");
        done.put("id_card", "11010519491231002X");
        // A verified record keyed by the uid makes the apply entry open the success screen.
        server.realNames.put(CommonAppConfig.getInstance().getUid(), done);
        Thread.sleep(600);
        AuthSuccessActivity success = openFromMineTab(AuthSuccessActivity.class);
        TextView name = success.findViewById(R.id.tv_name);
        // The name is masked, so 张三 becomes *三.
        MineSession.eventually(() -> "*三".equals(name.getText().toString()));
        // The 18-character ID keeps its first and last characters, with 16 asterisks between them.
        assertEquals("1****************X", ((TextView) success.findViewById(R.id.tv_id_card)).getText().toString());
        Thread.sleep(600); // the throttle is static: the next test's first tap must not fall within it
    }
}
