package com.quavoza.www;

import android.content.Context;
import android.util.Log;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

import kotlin.collections.MapsKt;

/*
 * 文件级流程：移动端小游戏页面 Factory。
 *
 * create 透传 viewId 与参数 Map（非 Map 参数按空 Map 处理）。
 */
public final class YoioSmallGameViewFactory extends PlatformViewFactory {
    public YoioSmallGameViewFactory() {
        super(StandardMessageCodec.INSTANCE);
    }

    @Override
    public PlatformView create(Context context, int viewId, Object args) {
        // Args that are not a Map, null included, are swapped for MapsKt.emptyMap(). The same map
        // then goes to the log summary and to the view.
        Map params = args instanceof Map ? (Map) args : null;
        Map safeParams = params == null ? MapsKt.emptyMap() : params;
        Log.i("YOIO SmallGame", "create platform view viewId=" + viewId + " " + YoioSmallGameViewKt.summaryForLog(safeParams));
        return new YoioSmallGameView(context, viewId, safeParams);
    }
}
