/*
 * Gives Dart one method, sendGroupTextMessage, which sends a text message to a group through
 * V2TIMManager. Each reply is a map with code, desc and messageId. Bad input is answered at once
 * with code -1 and no SDK call. SDK outcomes arrive in SendLegacyGroupTextCallback, which posts
 * the reply onto mainHandler. Failures are also sent through result.success, so Dart always reads
 * the same map shape rather than a platform exception.
 */
package com.quavoza.www;

import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TencentImLegacyBridge {

    @Deprecated
    public static final String TENCENT_IM_LEGACY_CHANNEL = "yoio/tencent_im_legacy";

    private static final Companion Companion = new Companion();

    /**
     * Replies are posted to this handler, and Flutter requires replies on the main thread, so it
     * has to be bound to the main looper.
     */
    final Handler mainHandler;

    public TencentImLegacyBridge(Handler mainHandler) {
        this.mainHandler = mainHandler;
    }

    public void register(FlutterEngine flutterEngine) {
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), TENCENT_IM_LEGACY_CHANNEL);
        channel.setMethodCallHandler(this::onMethodCall);
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (Intrinsics.areEqual(call.method, "sendGroupTextMessage")) {
            sendLegacyGroupTextMessage(call.arguments, result);
        } else {
            result.notImplemented();
        }
    }

    private void sendLegacyGroupTextMessage(Object arguments, MethodChannel.Result result) {
        // Any non-map argument, null included, is treated as an empty payload and ends in the code
        // -1 reply.
        Map<String, Object> payload = (arguments instanceof Map) ? (Map<String, Object>) arguments : null;
        String groupId = payload != null ? NativeBridgeArgumentsKt.stringValue(payload, "groupId") : null;
        if (groupId == null) groupId = "";

        String content = payload != null ? NativeBridgeArgumentsKt.stringValue(payload, "text") : null;
        if (content == null) content = "";

        Integer priorityValue = payload != null ? NativeBridgeArgumentsKt.intValue(payload, "priority") : null;
        // Falls back to priority 2 whenever intValue yields null for "priority".
        int priority = priorityValue != null ? priorityValue : 2;
        // isBlank also rejects whitespace-only input, so a groupId of "  " gets code -1.
        if (StringsKt.isBlank(groupId) || StringsKt.isBlank(content)) {
            result.success(MapsKt.mapOf(
                    TuplesKt.to("code", -1),
                    TuplesKt.to("desc", "groupId or text is empty"),
                    TuplesKt.to("messageId", null)
            ));
            return;
        }

        // The SDK takes the text before the group id. The call returns at once, and the result is
        // answered later, exactly once, by the callback.
        V2TIMManager.getInstance().sendGroupTextMessage(
                content,
                groupId,
                priority,
                new SendLegacyGroupTextCallback(this, result)
        );
    }

    /**
     * Keeps the bridge only to reach its mainHandler, and keeps the pending Result until the SDK
     * reports back.
     */
    public static final class SendLegacyGroupTextCallback implements V2TIMValueCallback<V2TIMMessage> {

        final TencentImLegacyBridge bridge;
        final MethodChannel.Result result;

        public SendLegacyGroupTextCallback(TencentImLegacyBridge bridge, MethodChannel.Result result) {
            this.bridge = bridge;
            this.result = result;
        }

        @Override
        public void onSuccess(V2TIMMessage v2TIMMessage) {
            // A null message still counts as success, with messageId set to null.
            bridge.mainHandler.post(() -> result.success(MapsKt.mapOf(
                    TuplesKt.to("code", 0),
                    TuplesKt.to("desc", "send group message success."),
                    TuplesKt.to("messageId", v2TIMMessage != null ? v2TIMMessage.getMsgID() : null)
            )));
        }

        @Override
        public void onError(int i, String s) {
            // The SDK error code is passed through as code, and a null description becomes "".
            bridge.mainHandler.post(() -> result.success(MapsKt.mapOf(
                    TuplesKt.to("code", i),
                    TuplesKt.to("desc", s != null ? s : ""),
                    TuplesKt.to("messageId", null)
            )));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
