/*
 * Prepares a logged-in app for the mine-area Robolectric tests and gives them helpers to wait for
 * background work, find list rows and start the activities the app asks for. loginNew starts a
 * DevServer, points the app at it, then runs the settings fetch, the code sending, the code check
 * and the login call in that order. It waits through eventually after each request until the
 * one-slot holder filled by callback has an answer. The login answer is written into
 * CommonAppConfig, so later tests read the new uid, token and user from there. startNext and
 * startNextAfter both end in start, which checks the requested class before building the activity.
 */
package com.quavoza.www.ui.mine;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.AppProcess;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.util.CommonAppConfig;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared setup of the mine tests: the backend stand-in, a login the way the phone-code screens do it. */
final class MineSession {
    private MineSession() {
    }

    /** Starts the backend stand-in, points the app at it and logs a new user in with mobile; returns the server. */
    static DevServer loginNew(String mobile) throws Exception {
        AppProcess.startProviders();
        DevServer server = DevServer.start(0);
        server.useForApp();
        // One-slot holder shared by all four requests. The lambdas and the anonymous callback can
        // write an array element but not a local variable. Each step resets it to null so the next
        // wait ends only on the next answer.
        Object[] got = new Object[1];
        // The start screen's settings fetch (LauncherActivity.getAppSetting).
        LoginHttpUtil.appSetting(callback(got));
        eventually(() -> got[0] != null);
        // The parsed settings are stored before any login request is sent.
        CommonAppConfig.getInstance().setFootModule(JSONObject.parseObject(got[0].toString(), AppSettingBean.class));
        got[0] = null;
        MainHttpUtil.send_code(mobile, "86", "1", callback(got));
        eventually(() -> got[0] != null);
        got[0] = null;
        // The code is read back from the server's smsCodes map for this mobile, so the check can
        // only pass after send_code has reached the server.
        MainHttpUtil.checkSMSCode(mobile, "86", server.smsCodes.get(mobile), callback(got));
        eventually(() -> got[0] != null);
        got[0] = null;
        MainHttpUtil.sendLoginCall(mobile, "86", callback(got));
        eventually(() -> got[0] != null);
        // The last answer is parsed as RespLogin.LoginBean. Its user id is passed both as the
        // first and the third argument of setLoginInfo, with the last argument true.
        RespLogin.LoginBean login = JSONObject.parseObject(got[0].toString(), RespLogin.LoginBean.class);
        UserBean user = login.user_info;
        CommonAppConfig.getInstance().setLoginInfo(user.getId(), login.access_token, user.getId(), login.im_sign,
                login.token_type, true);
        CommonAppConfig.getInstance().setUserBean(user);
        return server;
    }

    /**
     * Only onSuccess is overridden here. If an answer never reaches it, the slot stays null and
     * the caller's eventually fails after its 10-second limit.
     */
    private static HttpCallback callback(Object[] into) {
        return new HttpCallback() {
            @Override
            public void onSuccess(int code, Object info) {
                into[0] = info;
            }
        };
    }

    /** Runs the main looper until cond holds (OkHttp and coroutine work finishes on other threads). */
    static void eventually(BooleanSupplier cond) {
        // The deadline is 10 s from now. Each turn idles the main looper so posted callbacks run,
        // then sleeps 20 ms so worker threads can progress, giving at most about 500 turns.
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is rethrown unchecked so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        // One last idle lets anything posted during the final sleep run, and the assert turns a
        // timeout into a test failure. A condition such as () -> true returns after this single
        // idle, which callers use to flush pending main-thread work.
        ShadowLooper.idleMainLooper();
        assertTrue("condition not met in time", cond.getAsBoolean());
    }

    /** The row of the list at position as the screen shows it (laid out, scrolled to). */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        android.view.View root = list.getRootView();
        android.util.DisplayMetrics screen = root.getResources().getDisplayMetrics();
        // The whole window is laid out at screen size first so the RecyclerView has a size before
        // it scrolls. The second pass after scrollToPosition binds the row at position, so
        // findViewHolderForAdapterPosition can return it.
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(screen.widthPixels, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(screen.heightPixels, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        list.scrollToPosition(position);
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(screen.widthPixels, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(screen.heightPixels, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with the position if the row still has no holder, for example when the position is
        // past the adapter's item count.
        assertTrue("row " + position + " is not shown", holder != null);
        return holder.itemView;
    }

    /** Starts the activity the app has just asked for. */
    static <T extends Activity> T startNext(Class<T> expected) {
        return start(expected, Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Starts the activity the app asks for once its background work answers. */
    static <T extends Activity> T startNextAfter(Class<T> expected) {
        Intent[] next = new Intent[1];
        // The condition keeps the first non-null intent. Once next[0] is set, the ||
        // short-circuits and the queue is not polled again, so the intent is not lost on the final
        // check inside eventually.
        eventually(() -> next[0] != null || (next[0] = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return start(expected, next[0]);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T start(Class<T> expected, Intent next) {
        // Fails here, with the intent in the message, when no intent was started or it names
        // another class.
        assertTrue("next started: " + next, next != null && expected.getName().equals(next.getComponent().getClassName()));
        // setup() runs create, start, post-create, resume and visible, so the returned activity
        // has its views ready.
        return Robolectric.buildActivity(expected, next).setup().get();
    }
}
