package com.quavoza.www;

import android.os.Handler;

import com.tencent.imsdk.v2.V2TIMManager;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Serves a single method, sendGroupTextMessage, on the legacy channel. Any other method is
 * answered notImplemented.
 */
public final class TencentImLegacyBridge {

    @Deprecated
    public static final String TENCENT_IM_LEGACY_CHANNEL = "yoio/tencent_im_legacy";

    private static final Companion Companion = new Companion();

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
        Map<String, Object> payload = (arguments instanceof Map) ? (Map<String, Object>) arguments : null;
        String groupId = payload != null ? NativeBridgeArgumentsKt.stringValue(payload, "groupId") : null;
        // Missing arguments or keys become "" rather than null before the check below.
        if (groupId == null) groupId = "";

        String content = payload != null ? NativeBridgeArgumentsKt.stringValue(payload, "text") : null;
        if (content == null) content = "";

        Integer priorityValue = payload != null ? NativeBridgeArgumentsKt.intValue(payload, "priority") : null;
        // Priority falls back to 2 when it is absent.
        int priority = priorityValue != null ? priorityValue : 2;
        if (StringsKt.isBlank(groupId) || StringsKt.isBlank(content)) {
            // Invalid input is still answered with success, using code -1. Dart therefore always
            // receives the same map of code, desc and messageId.
            result.success(MapsKt.mapOf(
                    TuplesKt.to("code", -1),
                    TuplesKt.to("desc", "groupId or text is empty"),
                    TuplesKt.to("messageId", null)
            ));
            return;
        }

        // The result is completed later, in the callback, and not in this method.
        V2TIMManager.getInstance().sendGroupTextMessage(
                content,
                groupId,
                priority,
                new TencentImLegacyBridge$sendLegacyGroupTextMessage$1(this, result)
        );
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
