package com.quavoza.www;

import com.chuanglan.shanyan_sdk.oE;
import com.chuanglan.shanyan_sdk.tK;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import io.flutter.plugin.common.MethodChannel;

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
        bridge.mainHandler.post(() -> result.success(oE.s(
                new tK("code", 0),
                new tK("desc", "send group message success."),
                new tK("messageId", v2TIMMessage != null ? v2TIMMessage.getMsgID() : null)
        )));
    }

    @Override
    public void onError(int i, String s) {
        // The error code is passed through unchanged as code. A null description becomes "".
        bridge.mainHandler.post(() -> result.success(oE.s(
                new tK("code", i),
                new tK("desc", s != null ? s : ""),
                new tK("messageId", null)
        )));
    }
}
