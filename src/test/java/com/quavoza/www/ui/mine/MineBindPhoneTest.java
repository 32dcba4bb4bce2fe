/*
 * Binds a new phone number from the bind phone page and checks that a wrong SMS code changes
 * nothing. The first test follows the screens: the bind page shows the masked current number, its
 * button starts the child page, which asks for a number and starts the code page, where typing the
 * server's code finishes it and updates the user's mobile on the server. The second test starts
 * the code page directly with a seeded code.
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.setting.BindPhoneActivity;
import com.quavoza.www.ui.setting.BindPhoneCheckCodeActivity;
import com.quavoza.www.ui.setting.BindPhoneChildActivity;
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
public class MineBindPhoneTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        // The number bound at login, 13800000015, is what both tests expect to see masked or left
        // in place.
        server = MineSession.loginNew("13800000015");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    @Test
    public void bindANewPhoneWithAnSmsCode() {
        Navigator.navToBindPhone(RuntimeEnvironment.getApplication());
        BindPhoneActivity bind = MineSession.startNext(BindPhoneActivity.class);
        TextView hint = bind.findViewById(R.id.tv_hint);
        // The hint is filled once the page's data arrives, with the middle four digits masked.
        MineSession.eventually(() -> hint.getText().toString().equals("已绑定手机号 138****0015"));
        tap(bind.findViewById(R.id.tv_bind_phone));
        BindPhoneChildActivity child = Robolectric.buildActivity(BindPhoneChildActivity.class,
                shadowOf(bind).getNextStartedActivity()).setup().get();
        // Waits until the child page's button reads 获取验证码.
        MineSession.eventually(() -> "获取验证码".equals(((TextView) child.findViewById(R.id.tv_bind)).getText().toString()));

        tap(child.findViewById(R.id.tv_bind));
        // Asking for a code with an empty number only shows a toast.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());

        type((EditText) child.findViewById(R.id.et_phone), "13900000015");
        tap(child.findViewById(R.id.tv_bind));
        // Asking for a code with a number starts the code page once the request returns.
        MineSession.eventually(() -> shadowOf(child).peekNextStartedActivity() != null);
        Intent next = shadowOf(child).getNextStartedActivity();
        ActivityController<BindPhoneCheckCodeActivity> page = Robolectric.buildActivity(BindPhoneCheckCodeActivity.class, next).setup();
        BindPhoneCheckCodeActivity check = page.get();
        // Typing the full code is enough; no button is tapped before the page finishes.
        type((EditText) check.findViewById(R.id.et_sms_code), server.smsCodes.get("13900000015"));
        MineSession.eventually(check::isFinishing);
        page.pause().stop().destroy(); // the finished page's onDestroy stops its SMS countdown
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // The server's user record now holds the new number.
        assertEquals("13900000015", server.users.get(CommonAppConfig.getInstance().getUid()).getString("mobile"));
    }

    @Test
    public void aWrongCodeBindsNothing() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BindPhoneCheckCodeActivity.class)
                .putExtra("phone", "13900000016");
        // The server is given its own code for this number, 123456, and the test types a different
        // one.
        server.smsCodes.put("13900000016", "123456");
        ActivityController<BindPhoneCheckCodeActivity> page = Robolectric.buildActivity(BindPhoneCheckCodeActivity.class, start).setup();
        BindPhoneCheckCodeActivity check = page.get();
        type((EditText) check.findViewById(R.id.et_sms_code), "654321");
        MineSession.eventually(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
        page.pause().stop().destroy(); // leaving the page stops its SMS countdown
        // The wrong code leaves the user's mobile at the number bound at login.
        assertEquals("13800000015", server.users.get(CommonAppConfig.getInstance().getUid()).getString("mobile"));
    }
}
