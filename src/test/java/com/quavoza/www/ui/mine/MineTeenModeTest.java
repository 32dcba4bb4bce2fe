/*
 * Checks turning teen mode on and off with a password against the teenager object the DevServer
 * keeps on the logged-in user. tapTeenButton opens TeenActivity through Navigator, waits until its
 * button shows the expected label, taps it and builds the TeenSetPwdActivity that tap starts.
 * Which password fields that page uses depends on whether the mode is being set, closed or
 * reopened. Results are read back from the server's user record through teen().
 */
package com.quavoza.www.ui.mine;

import static com.quavoza.www.UserInput.tap;
import static com.quavoza.www.UserInput.type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.mine.teenmode.TeenActivity;
import com.quavoza.www.ui.mine.teenmode.TeenModeHomeActivity;
import com.quavoza.www.ui.mine.teenmode.TeenSetPwdActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTeenModeTest {
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = MineSession.loginNew("13800000013");
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    private JSONObject teen() {
        // Reads the teenager object of the current uid from the server on each call; it is null
        // until a first password is set.
        return server.users.get(CommonAppConfig.getInstance().getUid()).getJSONObject("teenager");
    }

    /** Opens the teen page from Navigator, waits for its state and taps its button. */
    private TeenSetPwdActivity tapTeenButton(String expectedLabel) {
        Navigator.navToTeenActivity(RuntimeEnvironment.getApplication());
        TeenActivity teen = MineSession.startNext(TeenActivity.class);
        TextView open = teen.findViewById(R.id.tv_open);
        // Waiting for the expected label makes the tap act on the loaded mode rather than on the
        // first layout.
        MineSession.eventually(() -> expectedLabel.equals(open.getText().toString()));
        tap(open);
        Intent next = shadowOf(teen).getNextStartedActivity();
        return org.robolectric.Robolectric.buildActivity(TeenSetPwdActivity.class, next).setup().get();
    }

    @Test
    public void teenModeOnWithAPasswordAndOffAgain() {
        TeenSetPwdActivity set = tapTeenButton("开启青少年模式");
        // Typing four digits in both fields is enough to submit. The test then waits for the page
        // to finish instead of tapping a button.
        type((EditText) set.findViewById(R.id.et_pwd_code), "1234");
        type((EditText) set.findViewById(R.id.et_pwd_again), "1234");
        MineSession.eventually(set::isFinishing);
        assertEquals("1234", teen().getString("password"));
        // Status 2 means on and 1 means off, as the close step below shows.
        assertEquals(2, teen().getIntValue("status"));
        assertEquals(TeenModeHomeActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());

        TeenSetPwdActivity close = tapTeenButton("关闭青少年模式");
        // Closing needs only the single close field with the same password.
        type((EditText) close.findViewById(R.id.et_pwd_close), "1234");
        MineSession.eventually(close::isFinishing);
        assertEquals(1, teen().getIntValue("status"));

        // On again through the switch (type 2) with the password kept.
        TeenSetPwdActivity open = tapTeenButton("开启青少年模式");
        // The kept password is typed once, in the open field.
        type((EditText) open.findViewById(R.id.et_pwd_open), "1234");
        MineSession.eventually(open::isFinishing);
        assertEquals(2, teen().getIntValue("status"));
        assertEquals(TeenModeHomeActivity.class.getName(), shadowOf(open).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mismatchedPasswordsSendNothingAndAWrongOneKeepsTheModeOn() {
        TeenSetPwdActivity set = tapTeenButton("开启青少年模式");
        type((EditText) set.findViewById(R.id.et_pwd_code), "1234");
        type((EditText) set.findViewById(R.id.et_pwd_again), "4321");
        // Flushes main-thread work so any request the mismatch started would be recorded before
        // the checks. The page must stay open, teen() must stay null and no recorded route may be
        // a teenager route.
        MineSession.eventually(() -> true);
        assertFalse(set.isFinishing());
        assertNull(teen());
        for (DevServer.Call c : server.calls) assertFalse(c.route.startsWith("/user/teenager"));

        // Turns teen mode on directly on the server with a known password, so the close page loads
        // in the on state.
        JSONObject on = new JSONObject();
        on.put("password", "1234");
        on.put("status", 2);
        server.users.get(CommonAppConfig.getInstance().getUid()).put("teenager", on);
        TeenSetPwdActivity close = tapTeenButton("关闭青少年模式");
        type((EditText) close.findViewById(R.id.et_pwd_close), "0000");
        // A wrong password shows the error toast, keeps the page open and leaves status 2.
        MineSession.eventually(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(close.isFinishing());
        assertEquals(2, teen().getIntValue("status"));
    }
}
