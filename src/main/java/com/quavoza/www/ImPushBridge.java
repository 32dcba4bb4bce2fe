/*
 * Connects Tencent IM push to Flutter over the "yoio/im_push" method channel. register creates the
 * channel and routes registerPush, reportBackground and reportForeground to handlers. It also
 * installs a notification-click listener that sends the click payload back to Dart on that same
 * channel. Each handler passes its reply to an SDK callback, which posts result.success onto the
 * activity's UI thread. SDK failures are answered with success(false), not a channel error. Only
 * missing registerPush arguments produce an INVALID_ARGS error.
 */
package com.quavoza.www;

import android.util.Log;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.push.TIMPushCallback;
import com.tencent.qcloud.tim.push.TIMPushListener;
import com.tencent.qcloud.tim.push.TIMPushManager;
import com.tencent.qcloud.tim.push.TIMPushMessage;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public final class ImPushBridge {
    @Deprecated
    public static final String CHANNEL = "yoio/im_push";
    @Deprecated
    public static final String TAG = "ImPushBridge";
    @Deprecated
    public static final String ARG_ERROR_CODE = "INVALID_ARGS";
    @Deprecated
    public static final String PUSH_CLICKED_METHOD = "onPushNotificationClicked";
    @Deprecated
    public static final int DEFAULT_UNREAD_COUNT = 0;

    private final FlutterActivity activity;
    /**
     * Read at click time, so a click is forwarded through the channel this instance created most
     * recently in register.
     */
    private MethodChannel channel;
    /**
     * Static, so it is shared by all bridge instances. This lets each addPushClickListener remove
     * the listener added earlier, leaving one listener from this class on
     * TIMPushManager.getInstance().
     */
    private static TIMPushListener pushClickListener;

    public ImPushBridge(FlutterActivity activity) {
        this.activity = activity;
    }

    public final void register(FlutterEngine flutterEngine) {
        MethodChannel methodChannel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        this.channel = methodChannel;
        methodChannel.setMethodCallHandler((call, result) -> dispatch(this, call, result));
        // Each call to register replaces the previously added listener on the push manager instance.
        addPushClickListener();
    }

    private void addPushClickListener() {
        if (pushClickListener != null) {
            TIMPushManager.getInstance().removePushListener(pushClickListener);
        }
        // The new listener captures this bridge's activity and channel, so once another instance
        // registers, clicks reach only that newest bridge.
        pushClickListener = new TIMPushListener() {
            @Override
            public void onRecvPushMessage(TIMPushMessage message) {
                // IM 消息推送回调，不需要额外处理
            }

            @Override
            public void onNotificationClicked(String ext) {
                // A null or empty ext is ignored. Otherwise the channel call is posted to the
                // activity's UI thread before it is invoked.
                if (ext != null && ext.length() != 0) {
                    activity.runOnUiThread(() -> invokePushClicked(ext));
                }
            }

            private void invokePushClicked(String ext) {
                MethodChannel localChannel = channel;
                if (localChannel != null) {
                    localChannel.invokeMethod(PUSH_CLICKED_METHOD, ext);
                }
            }
        };
        TIMPushManager.getInstance().addPushListener(pushClickListener);
    }

    private static void dispatch(ImPushBridge bridge, MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        if ("registerPush".equals(method)) {
            bridge.handleRegisterPush(call, result);
            return;
        }
        if ("reportBackground".equals(method)) {
            bridge.handleReportBackground(call, result);
            return;
        }
        if ("reportForeground".equals(method)) {
            bridge.handleReportForeground(result);
            return;
        }
        result.notImplemented();
    }

    private void handleRegisterPush(MethodCall call, MethodChannel.Result result) {
        Integer sdkAppId = call.argument("sdkAppId");
        String appKey = call.argument("appKey");

        // A null sdkAppId, a null appKey and an empty appKey all count as missing and are answered
        // with INVALID_ARGS on the UI thread.
        if (sdkAppId == null || appKey == null || appKey.length() == 0) {
            Log.w(TAG, "registerPush missing sdkAppId/appKey");
            activity.runOnUiThread(() -> result.error(ARG_ERROR_CODE, "sdkAppId and appKey are required", null));
            return;
        }

            // Registration uses the application context. onError replies false and onSuccess
            // replies true, both on the UI thread.
            TIMPushManager.getInstance().registerPush(
                activity.getApplicationContext(),
                sdkAppId,
                appKey,
                new TIMPushCallback<Object>() {
                    @Override
                    public void onError(int errCode, String errMsg, Object data) {
                        Log.w(TAG, "registerPush onError errCode=" + errCode + " errMsg=" + errMsg);
                        activity.runOnUiThread(() -> result.success(false));
                    }

                    @Override
                    public void onSuccess(Object data) {
                        Log.i(TAG, "registerPush onSuccess: " + data);
                        activity.runOnUiThread(() -> result.success(true));
                    }
                }
            );
    }

    private void handleReportBackground(MethodCall call, MethodChannel.Result result) {
        Integer unreadValue = call.argument("unReadCount");
        // A missing unReadCount falls back to DEFAULT_UNREAD_COUNT, which is 0.
        int unreadCount = unreadValue != null ? unreadValue : DEFAULT_UNREAD_COUNT;

        // The count goes to the offline push manager. An SDK error is logged and reported to Dart
        // as false.
        V2TIMManager.getOfflinePushManager().doBackground(unreadCount, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                activity.runOnUiThread(() -> result.success(true));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.w(TAG, "doBackground err=" + errCode + " desc=" + errMsg);
                activity.runOnUiThread(() -> result.success(false));
            }
        });
    }

    private void handleReportForeground(MethodChannel.Result result) {
        // Takes no arguments. Like reportBackground, it answers true or false rather than a
        // channel error.
        V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                activity.runOnUiThread(() -> result.success(true));
            }

            @Override
            public void onError(int errCode, String errMsg) {
                Log.w(TAG, "doForeground err=" + errCode + " desc=" + errMsg);
                activity.runOnUiThread(() -> result.success(false));
            }
        });
    }
}
