package com.quavoza.www.ui.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.net.bean.AppSettingBean;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.util.CommonAppConfig;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Shared setup of the home tests: the backend stand-in, a login as the login screens save it, a room. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    static DevServer startServer() throws Exception {
        DevServer server = DevServer.start(0);
        server.useForApp();
        // The app setting as the launcher stores it before the main screen.
        boolean[] stored = {false};
        LoginHttpUtil.appSetting(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                CommonAppConfig.getInstance().setFootModule(JSONObject.parseObject(data.toString(), AppSettingBean.class));
                stored[0] = true;
            }
        });
        await(() -> stored[0]);
        return server;
    }

    /** Logs in by SMS code through the app's LoginHttpUtil and saves the login as the login screens do. */
    static String login(DevServer server, String mobile) {
        server.smsCodes.put(mobile, "1234");
        boolean[] verified = {false};
        LoginHttpUtil.sms_validate(mobile, "1234", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                verified[0] = true;
            }
        });
        await(() -> verified[0]);
        String[] uid = {null};
        LoginHttpUtil.mobile_login(mobile, new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                RespLogin.LoginBean bean = JSONObject.parseObject(data.toString(), RespLogin.LoginBean.class);
                CommonAppConfig config = CommonAppConfig.getInstance();
                config.setLoginInfo(bean.user_info.getId(), bean.access_token, bean.user_info.getId(), bean.im_sign,
                        bean.token_type, true);
                config.setUserBean(bean.user_info);
                uid[0] = bean.user_info.getId();
            }
        });
        await(() -> uid[0] != null);
        return uid[0];
    }

    /** Opens the logged-in user's own room as the create-room screen does; returns its number. */
    static String openRoom(String name) {
        String[] num = {null};
        ChatRoomHttpUtil.createChatRoom(name, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                num[0] = JSONObject.parseObject(data.toString()).getString("room_num");
            }
        });
        await(() -> num[0] != null);
        return num[0];
    }

    static void await(BooleanSupplier condition) {
        boolean met = condition.getAsBoolean();
        for (int i = 0; i < 1000 && !met; i++) {
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            met = condition.getAsBoolean();
        }
        assertTrue(met);
    }

    /** Lays the list out at phone size so its rows are bound; returns the row at position. */
    static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
