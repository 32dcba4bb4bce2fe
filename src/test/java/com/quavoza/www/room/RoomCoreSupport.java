package com.quavoza.www.room;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.util.CommonAppConfig;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/**
 * Shared setup of the room tests: the backend stand-in, a logged-in user, a room, the entry from a host screen.
 * A test class that extends it gets a fresh stand-in for each test and leaves the room held at its end.
 */
public abstract class RoomCoreSupport {

    protected DevServer server;

    @Before
    public void startServerForTest() throws Exception {
        server = startServer();
    }

    @After
    public void leaveRoomAndStopServer() {
        leaveHeldRoom();
        server.stop();
    }

    static DevServer startServer() throws Exception {
        DevServer server = DevServer.start(0);
        server.useForApp();
        // The launcher's app-setting step, which the room reads (its collect countdown).
        Result setting = new Result();
        LoginHttpUtil.appSetting(setting);
        Object msg = eventually(setting.data::get);
        CommonAppConfig.getInstance().setFootModule(JSON.parseObject(msg.toString(), AppSettingBean.class));
        return server;
    }

    /** Runs the main looper until what returns non-null (OkHttp answers on its own threads). */
    static <T> T eventually(Supplier<T> what) throws InterruptedException {
        return eventually(what, 200);
    }

    /** The same within tries rounds of 25 ms (a short wait for what should not come). */
    static <T> T eventually(Supplier<T> what, int tries) throws InterruptedException {
        for (int i = 0; i < tries; i++) {
            ShadowLooper.idleMainLooper();
            T value = what.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    static class Result extends HttpCallback {
        final AtomicReference<Object> data = new AtomicReference<>();

        @Override
        public void onSuccess(int code, Object info) {
            data.set(info);
        }
    }

    /** The phone login of the code screen, then its save of the login. */
    static RespLogin.LoginBean login(DevServer server, String mobile) throws InterruptedException {
        Result sent = new Result();
        MainHttpUtil.send_code(mobile, "86", "register", sent);
        assertNotNull(eventually(sent.data::get));
        Result checked = new Result();
        MainHttpUtil.checkSMSCode(mobile, "86", server.smsCodes.get(mobile), checked);
        assertNotNull(eventually(checked.data::get));
        Result logged = new Result();
        MainHttpUtil.sendLoginCall(mobile, "86", logged);
        Object obj = eventually(logged.data::get);
        RespLogin.LoginBean bean = JSONObject.parseObject(obj.toString(), RespLogin.LoginBean.class);
        CommonAppConfig.getInstance().setLoginInfo(bean.user_info.getId(), bean.access_token,
                bean.user_info.getId(), bean.im_sign, bean.token_type, true);
        return bean;
    }

    /** The app of another user: the login the app holds switches to that user's saved one. */
    static void switchTo(RespLogin.LoginBean user) {
        CommonAppConfig.getInstance().setLoginInfo(user.user_info.getId(), user.access_token,
                user.user_info.getId(), user.im_sign, user.token_type, true);
    }

    /** A request of another user's app (a form POST with that user's token); returns the reply. */
    static JSONObject post(DevServer server, RespLogin.LoginBean user, String route, String form) throws Exception {
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(server.url() + "/newApi/v1" + route).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + user.access_token);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        http.getOutputStream().write(form.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return JSON.parseObject(new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
    }

    /** A room the server holds for owner uid, as its open-room route keeps it. */
    static JSONObject room(DevServer server, String num, String ownerUid) {
        JSONObject r = new JSONObject(true);
        r.put("room_num", num);
        r.put("id", num);
        r.put("uid", ownerUid);
        r.put("name", "room " + num);
        r.put("type", 1);
        r.put("user", server.users.get(ownerUid));
        r.put("online", new JSONArray());
        server.rooms.put(num, r);
        return r;
    }

    /** The id of the server's rose (its first gift, 10 diamonds). */
    static String rose(DevServer server) {
        return server.gifts.getJSONObject(0).getString("id");
    }

    /** The app's own leave of the room held, if any (the room state is process-wide). */
    public static void leaveHeldRoom() {
        if (!android.text.TextUtils.isEmpty(RoomDataCenter.getInstance().getRoomId())) {
            RoomDataCenter.getInstance().getController().exitRoom(false, null);
            ShadowLooper.idleMainLooper();
        }
        // The room screen's strip stops the app's one-second clock when the screen goes; a test's screens stay.
        com.quavoza.www.util.task.CountDownTimer.INSTANCE.release();
        for (org.robolectric.android.controller.ActivityController<?> screen : SCREENS) {
            screen.pause().stop().destroy();
        }
        SCREENS.clear();
        com.quavoza.www.AppProcess.closeWindows();
    }

    /** The home screen stand-in that calls the entry: a live AppCompatActivity. */
    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** The screens started in a test, ended after it as Android ends them (a screen left alive keeps hearing the room). */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> SCREENS = new java.util.ArrayList<>();

    /** The activity the host started, built and set up. */
    static <T extends android.app.Activity> T started(AppCompatActivity host, Class<T> cls) throws InterruptedException {
        // The screens started before it (a room, a loading page) and system requests (a permission) are passed over.
        Intent next = eventually(() -> {
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && started.getComponent() != null
                    && cls.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        assertNotNull("nothing started", next);
        org.robolectric.android.controller.ActivityController<T> screen = Robolectric.buildActivity(cls, next).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    /** The user's answer to the system's permission prompt over the screen, as the platform hands it back. */
    static void answerPrompt(android.app.Activity screen, boolean allow) throws InterruptedException {
        ShadowActivity.PermissionsRequest asked = eventually(() -> Shadows.shadowOf(screen).getLastRequestedPermission());
        assertNotNull("no permission prompt", asked);
        int[] results = new int[asked.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            if (allow) {
                Shadows.shadowOf(screen.getApplication()).grantPermissions(asked.requestedPermissions[i]);
            }
            results[i] = screen.checkSelfPermission(asked.requestedPermissions[i]);
        }
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** Room num entered the way the home list enters it: Navigator from a live screen. */
    static RoomActivity enter(int num) throws InterruptedException {
        AppCompatActivity host = host();
        Navigator.navToJoinLiveChatRoom(host, num, "10", "");
        return started(host, RoomActivity.class);
    }
}
