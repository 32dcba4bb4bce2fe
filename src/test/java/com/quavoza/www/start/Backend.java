package com.quavoza.www.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.AppProcess;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.util.CommonAppConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared setup of the start and login tests: the backend stand-in and waiting on its answers. */
final class Backend {

    private Backend() {
    }

    static DevServer start() throws Exception {
        AppProcess.startProviders();
        DevServer server = DevServer.start(0);
        server.useForApp();
        return server;
    }

    /**
     * Logs a user in through the app's phone-code requests and saves the login as the login
     * screens do. With profileDone the server first marks the profile completed (status 1).
     */
    static UserBean logIn(DevServer server, String phone, boolean profileDone) throws InterruptedException {
        Object[] answer = {null};
        for (int round = 0; round < (profileDone ? 2 : 1); round++) {
            answer[0] = null;
            MainHttpUtil.send_code(phone, "86", "register", callback(answer));
            eventually(() -> answer[0] != null);
            answer[0] = null;
            MainHttpUtil.checkSMSCode(phone, "86", server.smsCodes.get(phone), callback(answer));
            eventually(() -> answer[0] != null);
            answer[0] = null;
            MainHttpUtil.sendLoginCall(phone, "86", callback(answer));
            eventually(() -> answer[0] != null);
            String uid = JSONObject.parseObject(answer[0].toString()).getJSONObject("user_info").getString("id");
            if (profileDone) {
                server.users.get(uid).put("status", 1);
            }
        }
        RespLogin.LoginBean login = JSONObject.parseObject(answer[0].toString(), RespLogin.LoginBean.class);
        UserBean user = login.user_info;
        CommonAppConfig.getInstance().setLoginInfo(user.getId(), login.access_token, user.getId(), login.im_sign,
                login.token_type, true);
        CommonAppConfig.getInstance().setUserBean(user);
        return user;
    }

    private static HttpCallback callback(Object[] answer) {
        return new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                answer[0] = data;
            }

            @Override
            public void onError(String error) {
                answer[0] = new IllegalStateException(error);
            }
        };
    }

    /** Starts the native program as the launcher icon does. */
    static org.robolectric.android.controller.ActivityController<com.quavoza.www.LauncherActivity> launch() {
        return org.robolectric.Robolectric.buildActivity(com.quavoza.www.LauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
    }

    static boolean called(DevServer server, String route) {
        for (DevServer.Call call : server.calls) {
            if (call.route.equals(route)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper until the condition holds (OkHttp answers on its own threads). */
    static boolean eventually(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(10);
        }
        return condition.getAsBoolean();
    }

    /** The next activity the app started, from any context. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits for the app to start an activity of this class; the intent, or null. */
    static Intent awaitStart(Class<? extends Activity> cls) throws InterruptedException {
        Intent[] found = {null};
        eventually(() -> {
            for (Intent i = nextStarted(); i != null; i = nextStarted()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
