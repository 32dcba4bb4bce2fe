package com.quavoza.www.app;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.misalia.gamelibrary.CFGameSDK;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.HTProtectConfig;
import com.quavoza.core.Core;
import com.quavoza.www.AgreementConsent;
import com.quavoza.www.AuthLoginBridge;
import com.quavoza.www.BuildConfig;
import com.quavoza.www.http.Urls;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;

/**
 * The native version's Application. YoioApplication extends it, so one Application object
 * serves both the Flutter host and the native screens.
 */
public class AppContext extends Application {

    private static final String TAG = "AppContext";
    /** The risk-control product id; set per build like the other SDK keys. */
    private static final String YIDUN_PRODUCT_ID = "YOUR_YIDUN_PRODUCT_ID";
    /** The IM push app key; set per build like the other SDK keys. */
    private static final String IM_PUSH_APPKEY = "YOUR_IM_PUSH_APPKEY";
    /** The small-game SDK's platform id, the one the Flutter host's game view starts it with. */
    private static final int GAME_PLATFORM_ID = 1070379;
    /** The native start screen; a tapped push notification reopens the app there with its ext. */
    private static final String LAUNCHER = "com.quavoza.www.LauncherActivity";

    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        MMKV.initialize(this);
        com.quavoza.www.config.CommonConfig.Companion.getInstance().initDefault();
        Core.Companion.getInstance().init(this, BuildConfig.DEBUG);
        // Accepted on an earlier start: the agreement is not asked again, so its SDKs start here.
        if (AgreementConsent.INSTANCE.hasAccepted(this)) {
            initThreadSdk();
        }
    }

    /**
     * Starts the SDKs that may run only once the user accepted the agreement: ShanYan (with the
     * app id the Flutter host uses) for the one-click login screens, the small-game SDK (as the
     * Flutter host's game view starts it), whose games a room in game mode loads, and, off the main
     * thread, the risk-control SDK whose tokens the login and code requests carry.
     */
    public void initThreadSdk() {
        OneKeyLoginManager.getInstance().init(this, AuthLoginBridge.Companion.getSHANYAN_APP_ID(),
                (code, result) -> Log.i(TAG, "ShanYan init " + code + " " + result));
        CFGameSDK.initSDK(this, GAME_PLATFORM_ID, "zh_CN", "cn", true);
        new Thread(() -> HTProtect.init(this, YIDUN_PRODUCT_ID,
                (code, message) -> Log.i(TAG, "HTProtect init " + code + " " + message),
                new HTProtectConfig())).start();
    }

    /**
     * Prepares IM before its login: a tapped push notification opens the start screen with the
     * push's ext as "pushExt", which the start passes on to the main screen.
     */
    public void initIM() {
        TIMPushManager.getInstance().removePushListener(pushListener);
        TIMPushManager.getInstance().addPushListener(pushListener);
    }

    private final TIMPushListener pushListener = new TIMPushListener() {
        @Override
        public void onNotificationClicked(String ext) {
            if (TextUtils.isEmpty(ext)) {
                return;
            }
            Intent intent = new Intent().setClassName(mContext, LAUNCHER);
            intent.putExtra("pushExt", ext);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
    };

    /**
     * Runs after each successful IM login: registers this device for IM offline push, and logs the
     * IM user into the small-game SDK (its server gives the token a game page needs; before the
     * agreement the SDK is not started and refuses).
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void initIMPush() {
        CFGameSDK.setUserInfo(V2TIMManager.getInstance().getLoginUser(), "", new CFGameSDK.ICFLoginCallback() {
            @Override
            public void onRefreshToken(String token) {
            }

            @Override
            public void onLoginSuccess() {
                Log.i(TAG, "game sdk login");
            }

            @Override
            public void onLoginFail(int code, String message) {
                Log.w(TAG, "game sdk login " + code + " " + message);
            }
        });
        TIMPushManager.getInstance().registerPush(mContext, Urls.IM_APPID, IM_PUSH_APPKEY, new TIMPushCallback() {
            @Override
            public void onSuccess(Object data) {
                Log.i(TAG, "registerPush " + data);
            }

            @Override
            public void onError(int errCode, String errMsg, Object data) {
                Log.w(TAG, "registerPush " + errCode + " " + errMsg);
            }
        });
    }
}
