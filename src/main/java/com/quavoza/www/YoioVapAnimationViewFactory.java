package com.quavoza.www;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import kotlin.collections.MapsKt;

/*
 * 文件级流程：VAP 动画 Factory。
 *
 * create 时把参数 Map（非 Map 参数按空 Map 处理）与 messenger 交给 YoioVapAnimationView。
 */
public final class YoioVapAnimationViewFactory extends PlatformViewFactory {
    private final BinaryMessenger messenger;

    public YoioVapAnimationViewFactory(BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Args that are not a Map, null included, are swapped for MapsKt.emptyMap(). Every view
        // this factory creates shares the one messenger passed in.
        Map creationParams = args instanceof Map ? (Map) args : null;
        if (creationParams == null) {
            creationParams = MapsKt.emptyMap();
        }
        return new YoioVapAnimationView(context, viewId, creationParams, messenger);
    }
}
