/*
 * Helpers shared by the chat screen tests. eventually polls a condition while running the main
 * looper; login and appSetting use it to wait for each LoginHttpUtil reply, whose success data a
 * shared callback drops into an AtomicReference. login checks a seeded SMS code, logs in by
 * mobile, stores the login in CommonAppConfig and logs in to the IM, in that order. nextStarted
 * reads the next activity start recorded by the shadow application.
 */
package com.quavoza.www.ui.chat;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.util.CommonAppConfig;
import com.quavoza.www.util.CommonInfoProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared setup of the chat screen tests: a user logged in the way the code-login screen does it. */
final class ChatScreens {

    private ChatScreens() {
    }

    /**
     * Up to 500 rounds of idling the main looper and sleeping 20 ms, about ten seconds of sleep;
     * it idles once more and asserts, so a condition never met fails the test instead of
     * returning.
     */
    static void eventually(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /** Checks the SMS code, logs in by mobile, saves the login and logs in to the IM; returns the uid. */
    static String login(DevServer server, String mobile) {
        // Seeds the server with this mobile's code so the validation with the same "2468"
        // succeeds.
        server.smsCodes.put(mobile, "2468");
        AtomicReference<Object> answer = new AtomicReference<>();
        LoginHttpUtil.sms_validate(mobile, "2468", callback(answer));
        eventually(() -> answer.get() != null);
        // Cleared so the next wait sees mobile_login's reply and not the validation's.
        answer.set(null);
        LoginHttpUtil.mobile_login(mobile, callback(answer));
        eventually(() -> answer.get() != null);
        // The reply data is parsed as a LoginBean, from which the uid, token, token type and IM
        // sign are stored.
        RespLogin.LoginBean bean = JSONObject.parseObject(answer.get().toString(), RespLogin.LoginBean.class);
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.setLoginInfo(bean.user_info.getId(), bean.access_token, bean.user_info.getId(), bean.im_sign, bean.token_type, true);
        config.setUserBean(bean.user_info);
        // IM login comes last, after the login info and user are stored.
        CommonInfoProvider.loginIM(bean.user_info.getId(), bean.im_sign, null);
        return bean.user_info.getId();
    }

    /** The app settings the launcher fetches and stores before the main screen. */
    static void appSetting() {
        AtomicReference<Object> answer = new AtomicReference<>();
        LoginHttpUtil.appSetting(callback(answer));
        eventually(() -> answer.get() != null);
        // The settings reply is parsed as an AppSettingBean and stored for the screens built after
        // it.
        CommonAppConfig.getInstance().setFootModule(JSONObject.parseObject(answer.get().toString(), AppSettingBean.class));
    }

    static Intent nextStarted() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Only onSuccess is overridden, so a wait finishes only when success data arrives.
     */
    private static HttpCallback callback(AtomicReference<Object> answer) {
        return new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                answer.set(data);
            }
        };
    }
}
