package com.quavoza.www.ui.room;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quavoza.www.devserver.DevServer;
import com.quavoza.www.net.bean.RoomBean;
import com.quavoza.www.net.bean.UserBean;
import com.quavoza.www.net.util.ChatRoomHttpUtil;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.LoginHttpUtil;
import com.quavoza.www.room.data.RoomDataCenter;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.CommonAppConfig;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Shared setup of the room tests: the backend stand-in, a logged-in user, an opened room, a host screen. */
public final class RoomHost {

    /** A plain screen of the app's base class, as RoomController's dialogs need one to show on. */
    public static class Host extends BaseActivity {
        @Override
        protected void initView() {
        }

        @Override
        protected void initData() {
        }
    }

    private RoomHost() {
    }

    public static DevServer server() throws Exception {
        DevServer server = DevServer.start(0);
        server.useForApp();
        return server;
    }

    public static void eventually(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    /** What value gives once it is not null (the main looper runs between tries). */
    public static <T> T eventuallyGet(java.util.function.Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            ShadowLooper.idleMainLooper();
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(10);
        }
        throw new AssertionError("nothing came");
    }

    /** Calls one of the app's HTTP utils and waits for its answer: the data on success, else null. */
    static Object call(java.util.function.Consumer<HttpCallback> request) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        boolean[] done = {false};
        request.accept(new HttpCallback() {
            @Override
            public void onSuccess(int code, Object data) {
                result.set(data);
                done[0] = true;
            }

            @Override
            public void onError(String error) {
                done[0] = true;
            }
        });
        eventually(() -> done[0]);
        return result.get();
    }

    /** Logs in by SMS code the way the login screens do and saves the login; returns the uid. */
    public static String login(DevServer server, String mobile) throws InterruptedException {
        server.smsCodes.put(mobile, "1234");
        call(cb -> LoginHttpUtil.sms_validate(mobile, "1234", cb));
        JSONObject login = JSON.parseObject(call(cb -> LoginHttpUtil.mobile_login(mobile, cb)).toString());
        UserBean user = login.getObject("user_info", UserBean.class);
        CommonAppConfig config = CommonAppConfig.getInstance();
        config.setLoginInfo(user.getId(), login.getString("access_token"), user.getId(), login.getString("im_sign"),
                login.getString("token_type"), true);
        config.setUserBean(user);
        return user.getId();
    }

    /** Opens the user's own room and enters it through the room's routes; the room becomes the current one. */
    public static RoomBean openRoom(String name) throws InterruptedException {
        JSONObject room = JSON.parseObject(call(cb -> ChatRoomHttpUtil.createChatRoom(name, "", cb)).toString());
        return enter(room.getIntValue("room_num"));
    }

    public static RoomBean enter(int roomNum) throws InterruptedException {
        Object data = call(cb -> ChatRoomHttpUtil.roomServer(roomNum, "", "", "", cb));
        RoomBean bean = JSON.parseObject(data.toString(), RoomBean.class);
        RoomDataCenter.getInstance().setLiveBean(bean);
        return bean;
    }

    /** A host screen that the current room's controller shows its dialogs on. */
    public static Host host() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        RoomDataCenter.getInstance().getController().setMContext(new WeakReference<>(host));
        return host;
    }
}
