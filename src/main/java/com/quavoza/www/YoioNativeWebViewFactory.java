/*
 * Builds a YoioNativeWebView for each Flutter platform-view request. It decodes the creation args
 * with StandardMessageCodec and hands every view the single BinaryMessenger given to the factory.
 */
package com.quavoza.www;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class YoioNativeWebViewFactory extends PlatformViewFactory {
    private final BinaryMessenger binaryMessenger;

    public YoioNativeWebViewFactory(BinaryMessenger binaryMessenger) {
        // Java requires super first, so the codec is set before the messenger's null check runs.
        super(StandardMessageCodec.INSTANCE);
        Intrinsics.checkNotNullParameter(binaryMessenger, "binaryMessenger");
        this.binaryMessenger = binaryMessenger;
    }

    @Override // io.flutter.plugin.platform.PlatformViewFactory
    public PlatformView create(Context context, int viewId, Object args) {
        Intrinsics.checkNotNullParameter(context, "context");
        Map map;
        if (args instanceof Map) {
            map = (Map) args;
        } else {
            map = null;
        }
        // Null or non-Map args are replaced by MapsKt.emptyMap() rather than passed through.
        return new YoioNativeWebView(context, viewId, map == null ? MapsKt.emptyMap() : map, this.binaryMessenger);
    }
}
