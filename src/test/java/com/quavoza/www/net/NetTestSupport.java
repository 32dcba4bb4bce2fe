package com.quavoza.www.net;

import static org.junit.Assert.assertNotNull;

import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.resp.RespLogin;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.MainHttpUtil;
import com.quavoza.www.util.CommonAppConfig;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

/** Shared setup of the net tests: the backend stand-in, the phone login as the code screen makes it, waiting. */
final class NetTestSupport {

    private NetTestSupport() {
    }

    /** Starts the backend stand-in and points the app's server setting (and the OkGo client) at it. */
    static DevServer startServer() throws Exception {
        DevServer server = DevServer.start(0);
        server.useForApp();
        return server;
    }

    /** Runs the main looper until what returns non-null (OkHttp answers on its own threads). */
    static <T> T eventually(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            T value = what.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(25);
        }
        return null;
    }

    /** An HttpCallback that keeps the data of a success, or the code and text of an error. */
    static class Result extends HttpCallback {
        final AtomicReference<Object> data = new AtomicReference<>();
        final AtomicReference<String> error = new AtomicReference<>();
        volatile int errorCode;

        @Override
        public void onSuccess(int code, Object info) {
            data.set(info);
        }

        @Override
        public void onError(String text) {
            super.onError(text);
            error.set(text);
        }

        @Override
        public void onError(int code, String text) {
            errorCode = code;
        }
    }

    /** The login of LoginNewCodeActivity: send the code, check it, log in, then save the login as the screen does. */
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
}
