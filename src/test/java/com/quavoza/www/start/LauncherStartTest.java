/*
 * Tests start the app through LauncherActivity against a DevServer that is started fresh in setUp
 * and stopped in tearDown. Each test checks three things: which screen the app starts next (found
 * with Backend.awaitStart or nextStarted), what it stores in SpUtil or MMKV, and which server
 * routes were called. Saved state such as the agreement flag or a logged-in user is written before
 * launch, either through SpUtil or with Backend.logIn. Network faults come either from stopping
 * the server or from swapping OkGo's OkHttpClient for a copy whose interceptor throws
 * ConnectException on one route; the original client is put back in a finally block.
 */
package com.quavoza.www.start;

import static com.quavoza.www.UserInput.tap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.LauncherActivity;
import com.quavoza.www.R;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.hebing.JiChengActivity;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.ui.activity.MainActivity;
import com.quavoza.www.ui.activity.UserErrorActivity;
import com.quavoza.www.ui.login.LoginNewPhoneActivity;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.SpUtil;
import com.lzy.okgo.OkGo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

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

import java.net.ConnectException;

import okhttp3.OkHttpClient;

/** The native start from LauncherActivity: agreement, release check, settings, login state, IM login. */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {

    /**
     * A new server per test, so calls, users and merge flags start empty each time.
     */
    private DevServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        com.quavoza.www.AppProcess.closeWindows();
        server.stop();
    }

    /**
     * Idles the main looper so the launcher's agreement popup gets shown, then returns the latest
     * popup, failing the test if there is none or it is hidden.
     */
    private static PopupWindow agreement() {
        ShadowLooper.idleMainLooper();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
        return popup;
    }

    @Test
    public void firstStartAsksForTheAgreementThenGoesToPhoneLoginWithoutAUser() throws Exception {
        Backend.launch();
        // Tapping agree must save is_agreement and, with no saved user, end on the phone login
        // screen.
        tap(agreement().getContentView().findViewById(R.id.tv_agree));
        assertTrue(SpUtil.getInstance().getBooleanValue("is_agreement"));
        assertNotNull(Backend.awaitStart(LoginNewPhoneActivity.class));
        // Both config requests are expected to have reached the server before the login screen
        // opens.
        assertTrue(Backend.called(server, "/config/getEnvironment"));
        assertTrue(Backend.called(server, "/config/app_setting"));
        // The release check answered false: the release hosts' setting.
        assertEquals(1, SpUtil.getInstance().getIntValue("is_release", 0));
    }

    @Test
    public void refusingTheAgreementLeavesWithoutAsking() throws Exception {
        // The activity is kept so that the test can check whether it finishes after the refusal.
        LauncherActivity launcher = Backend.launch().get();
        tap(agreement().getContentView().findViewById(R.id.tv_disagree));
        ShadowLooper.idleMainLooper();
        assertTrue(launcher.isFinishing());
        assertFalse(SpUtil.getInstance().getBooleanValue("is_agreement"));
        // No request at all goes out when the agreement is refused.
        assertTrue(server.calls.isEmpty());
    }

    @Test
    public void savedUserLogsIntoImAndOpensTheMainScreen() throws Exception {
        // With is_agreement already true, the start goes on without any tap on the agreement
        // popup.
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        // profileDone true makes the server mark this user's profile complete (status 1), so the
        // start is expected to go to the main screen rather than back to login.
        UserBean user = Backend.logIn(server, "13800000011", true);
        // Opened from a tapped push: its ext goes on to the main screen.
        String push = "{\"type\":\"1005\",\"roomId\":\"8001\"}";
        // Built directly instead of through Backend.launch so that the launch intent can carry the
        // pushExt extra.
        Robolectric.buildActivity(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).putExtra("pushExt", push)).setup();
        Intent main = Backend.awaitStart(MainActivity.class);
        assertNotNull(main);
        assertEquals(push, main.getStringExtra("pushExt"));
        // The IM login is expected to use the user id, and the saved im_sign has the form "sig-"
        // plus that id.
        assertEquals(user.getId(), V2TIMManager.getInstance().getLoginUser());
        assertEquals("sig-" + user.getId(), SpUtil.getInstance().getStringValue("im_sign"));
        assertTrue(Backend.called(server, "/MergeInspection/checkJump"));
    }

    @Test
    public void accountWaitingForMergeShowsTheMergeScreenFirst() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        UserBean user = Backend.logIn(server, "13800000015", true);
        // Flags this user on the server so that the merge check answers with the merge screen.
        server.mergePending.add(user.getId());
        LauncherActivity launcher = Backend.launch().get();
        Intent merge = Backend.awaitStart(JiChengActivity.class);
        assertNotNull(merge);
        // The launcher stays open while the merge screen is shown.
        assertFalse(launcher.isFinishing());

        // Robolectric does not run started intents itself, so the merge screen is built from the
        // intent the launcher started.
        JiChengActivity screen = Robolectric.buildActivity(JiChengActivity.class, merge).setup().get();
        RecyclerView rows = screen.findViewById(R.id.userInfoRv);
        // Waits for the merge list to fill with the eight rows the test expects from the server;
        // confirming then opens the main screen and sets once_show_hebing.
        assertTrue(Backend.eventually(() -> rows.getAdapter().getItemCount() == 8));
        tap(screen.findViewById(R.id.sure));
        assertNotNull(Backend.awaitStart(MainActivity.class));
        assertTrue(MMKV.defaultMMKV().decodeBool("once_show_hebing", false));
    }

    @Test
    public void mergeScreenWhoseAccountsCouldNotBeReadDoesNotSkipTheMerge() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        UserBean user = Backend.logIn(server, "13800000016", true);
        server.mergePending.add(user.getId());
        Backend.launch();
        Intent merge = Backend.awaitStart(JiChengActivity.class);
        assertNotNull(merge);

        // The merge screen's data cannot be fetched, so how many accounts there are is unknown.
        server.stop();
        // The server is already stopped, so this screen's request fails and the load_failure toast
        // is expected.
        JiChengActivity screen = Robolectric.buildActivity(JiChengActivity.class, merge).setup().get();
        String failure = screen.getString(R.string.load_failure);
        assertTrue(Backend.eventually(() -> failure.equals(ShadowToast.getTextOfLatestToast())));
        // Confirming without the account data must neither open the main screen nor set the
        // once_show_hebing flag.
        tap(screen.findViewById(R.id.sure));
        ShadowLooper.idleMainLooper();
        // Drains every intent started so far; none may target MainActivity.
        for (Intent i = Backend.nextStarted(); i != null; i = Backend.nextStarted()) {
            assertFalse(i.getComponent() != null && MainActivity.class.getName().equals(i.getComponent().getClassName()));
        }
        assertFalse(MMKV.defaultMMKV().decodeBool("once_show_hebing", false));
    }

    @Test
    public void mergeCheckNetworkErrorAfterTheImLoginGoesBackToLogin() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        Backend.logIn(server, "13800000017", true);
        // The original client is kept so that the finally block can restore it for the later
        // requests and tests.
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Only paths ending in the merge-check route fail; every other request, including the IM
        // sign, goes through to the server.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().endsWith("/MergeInspection/checkJump")) {
                throw new ConnectException("network is down");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            LauncherActivity launcher = Backend.launch().get();
            // A network error on the merge check is expected to return to phone login and finish
            // the launcher.
            assertNotNull(Backend.awaitStart(LoginNewPhoneActivity.class));
            assertTrue(launcher.isFinishing());
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    @Test
    public void savedUserWithoutProfileOrImIdOrFrozenGoesBackToLogin() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        // status 2: the first profile is not done yet.
        Backend.logIn(server, "13800000012", false);
        Backend.launch();
        assertNotNull(Backend.awaitStart(LoginNewPhoneActivity.class));
        assertFalse(Backend.called(server, "/user/im_sign"));

        // The IM login fails (no saved IM id): back to login, no merge check.
        Backend.logIn(server, "13800000013", true);
        // Removing the saved IM id makes the IM login fail after the im_sign request, so the merge
        // check never runs.
        SpUtil.getInstance().removeValue("im_id");
        Backend.launch();
        assertNotNull(Backend.awaitStart(LoginNewPhoneActivity.class));
        assertTrue(Backend.called(server, "/user/im_sign"));
        assertFalse(Backend.called(server, "/MergeInspection/checkJump"));

        // A frozen account: the server refuses the IM sign and the app shows the frozen page.
        UserBean frozen = Backend.logIn(server, "13800000014", true);
        // The server refuses the IM sign for frozen ids, and the app is then expected to open
        // UserErrorActivity with the frozen title.
        server.frozen.add(frozen.getId());
        Backend.launch();
        Intent error = Backend.awaitStart(UserErrorActivity.class);
        assertNotNull(error);
        assertEquals("账户已被冻结", error.getStringExtra("title"));
    }

    @Test
    public void releaseCheckErrorStopsTheStartOnTheReleaseHosts() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        SpUtil.getInstance().setIntValue("is_release", 3);
        // A stopped server turns the release check into an error answer rather than a single
        // blocked route.
        server.stop();
        LauncherActivity launcher = Backend.launch().get();
        Backend.eventually(() -> SpUtil.getInstance().getIntValue("is_release", 0) == 1);
        assertEquals(1, SpUtil.getInstance().getIntValue("is_release", 0));
        ShadowLooper.idleMainLooper();
        // After the error the start stops: no screen is started and the launcher stays open.
        assertNull(Backend.nextStarted());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void releaseCheckNetworkErrorStillGoesOnWithTheStart() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        // Cleared so that the start, once past the release check, ends on phone login.
        CommonAppConfig.getInstance().clearLoginInfo();
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Only the release check meets a network error; the other requests get through.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            // Unlike the stopped server above, a network error on only this route lets the start
            // go on to login, with is_release still set to 1.
            if (chain.request().url().encodedPath().endsWith("/config/getEnvironment")) {
                throw new ConnectException("network is down");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            Backend.launch();
            assertNotNull(Backend.awaitStart(LoginNewPhoneActivity.class));
            assertEquals(1, SpUtil.getInstance().getIntValue("is_release", 0));
        } finally {
            OkGo.getInstance().setOkHttpClient(client);
        }
    }

    @Test
    public void skipTappedTwiceOnAnImageAdLeavesTheSplashOnce() throws Exception {
        SpUtil.getInstance().setBooleanValue("is_agreement", true);
        CommonAppConfig.getInstance().clearLoginInfo();
        // Puts a splash ad on the server: an image the server itself serves, a 5-second countdown
        // and a link. The JSON uses single quotes and unquoted keys, which fastjson accepts.
        server.story.put("snapshot", JSON.parseObject(
                "{image:'" + server.url() + "/files/bg/1.png',second:5,link_type:1,link_value:'8001'}"));
        LauncherActivity launcher = Backend.launch().get();
        // The ad is shown once its countdown starts.
        TextView seconds = launcher.findViewById(R.id.tv_num);
        // The countdown text first reads "5s", matching second:5, so this wait shows the ad has
        // appeared.
        assertTrue(Backend.eventually(() -> "5s".contentEquals(seconds.getText())));
        View skip = launcher.findViewById(R.id.con_skip);
        // Two taps with no idling between them; only one login screen may result.
        tap(skip);
        tap(skip);
        assertNotNull(Backend.awaitStart(LoginNewPhoneActivity.class));
        // Long enough for a second settings request to come back and open another screen.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // Every intent left after the first login start must be for some other screen.
        for (Intent i = Backend.nextStarted(); i != null; i = Backend.nextStarted()) {
            assertNotEquals(LoginNewPhoneActivity.class.getName(), i.getComponent().getClassName());
        }
    }
}
