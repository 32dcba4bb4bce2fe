package com.quavoza.www;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.flutter.plugin.common.MethodChannel;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Completes the Flutter result of one group send. Success and failure both reply with success and
 * a map of code, desc and messageId, so Dart tells them apart by code.
 */
public final class TencentImLegacyBridge$sendLegacyGroupTextMessage$1 implements V2TIMValueCallback<V2TIMMessage> {

    final TencentImLegacyBridge bridge;
    final MethodChannel.Result result;

    public TencentImLegacyBridge$sendLegacyGroupTextMessage$1(TencentImLegacyBridge bridge, MethodChannel.Result result) {
        this.bridge = bridge;
        this.result = result;
    }

    @Override
    public void onSuccess(V2TIMMessage v2TIMMessage) {
        // Replies go through the bridge's mainHandler, because Flutter results must be sent on the
        // platform's main thread.
        bridge.mainHandler.post(() -> result.success(MapsKt.mapOf(
                TuplesKt.to("code", 0),
                TuplesKt.to("desc", "send group message success."),
                TuplesKt.to("messageId", v2TIMMessage != null ? v2TIMMessage.getMsgID() : null)
        )));
    }

    @Override
    public void onError(int i, String s) {
        // The error code is passed through unchanged as code. A null description becomes "".
        bridge.mainHandler.post(() -> result.success(MapsKt.mapOf(
                TuplesKt.to("code", i),
                TuplesKt.to("desc", s != null ? s : ""),
                TuplesKt.to("messageId", null)
        )));
    }
}
