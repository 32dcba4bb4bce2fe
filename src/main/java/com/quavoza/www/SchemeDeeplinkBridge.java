/*
 * Turns launch and later intents into deep-link maps with the keys openType, value and origin, and
 * delivers them to Dart over a method channel. parse tries the extinfo string extra first and
 * falls back to the intent's data URI; both paths go through build, which trims the values, strips
 * backticks and accepts only the webview and room types. register has to run first: it creates the
 * channel, installs the handler and stores the launch intent's link as pending. Dart fetches that
 * link once with getInitialDeeplink. Links that arrive later are pushed with onSchemeDeeplink, or
 * stored as pending while no channel exists yet.
 */
package com.quavoza.www;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SchemeDeeplinkBridge {

    @Deprecated
    public static final String CHANNEL = "yoio/deeplink";

    @Deprecated
    public static final String METHOD_GET_INITIAL = "getInitialDeeplink";

    @Deprecated
    public static final String METHOD_ON_RECEIVED = "onSchemeDeeplink";

    @Deprecated
    public static final String SCHEME = "yoio";

    @Deprecated
    public static final String EXTRA_EXTINFO = "extinfo";

    @Deprecated
    public static final String OPEN_TYPE_WEBVIEW = "webview";

    @Deprecated
    public static final String OPEN_TYPE_ROOM = "room";

    @Deprecated
    public static final String ORIGIN_SCHEME = "scheme";

    @Deprecated
    public static final String ORIGIN_WECHAT = "wechat";

    @Deprecated
    public static final String TAG = "SchemeDeeplinkBridge";

    private static final Companion Companion = new Companion();

    private final FlutterActivity activity;

    /**
     * Holds at most one link waiting to be pulled by Dart; a newer pending link replaces an older
     * one, and the link is handed out once, then cleared.
     */
    private Map<String, String> pendingDeeplink;
    /**
     * Stays null until register runs, and onNewIntent uses that null to decide between storing and
     * pushing a link.
     */
    private MethodChannel channel;

    public SchemeDeeplinkBridge(FlutterActivity activity) {
        this.activity = activity;
    }

    public void register(FlutterEngine flutterEngine) {
        channel = new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this::onMethodCall);
        // Overwrites any link stored by onNewIntent before registration, even with null when the
        // launch intent carries no valid link.
        pendingDeeplink = parse(activity.getIntent());
    }

    public void onNewIntent(Intent intent) {
        Map<String, String> deeplink = parse(intent);
        if (deeplink == null) return;
        // Copied to a local so the posted lambda captures one fixed, non-null channel.
        MethodChannel channel = this.channel;
        if (channel == null) {
            // Not registered yet: keep it until Dart asks for the initial deep link.
            pendingDeeplink = deeplink;
            return;
        }
        // Flutter channel calls must be made on the platform's main thread, so the push is posted
        // there instead of running on the caller's thread.
        activity.runOnUiThread(() -> postDeeplink(channel, deeplink));
    }

    private static void postDeeplink(MethodChannel channel, Map<String, String> deeplink) {
        channel.invokeMethod(METHOD_ON_RECEIVED, deeplink);
    }

    private Map<String, String> parse(Intent intent) {
        if (intent == null) return null;
        // A valid extinfo wins and the URI is never checked; an extinfo that is present but
        // invalid falls back to the URI.
        Map<String, String> wechat = parseExtInfo(intent.getStringExtra(EXTRA_EXTINFO));
        if (wechat != null) return wechat;
        return parseUri(intent.getData());
    }

    // extinfo is a query-like string of key=value pairs joined by '&'.
    private Map<String, String> parseExtInfo(String extInfo) {
        if (extInfo == null || extInfo.isEmpty()) return null;
        Map<String, String> params = new HashMap<>();
        // Example: "openType=room&value=a=b" yields openType "room" and value "a=b", because the
        // limit of 2 keeps later '=' inside the value. Segments with no '=' or an empty key are
        // skipped, and a repeated key keeps its last value.
        for (String segment : StringsKt.split(extInfo, new String[]{"&"}, false, 0)) {
            List<String> kv = StringsKt.split(segment, new String[]{"="}, false, 2);
            if (kv.size() != 2 || kv.get(0).isEmpty()) continue;
            params.put(kv.get(0), kv.get(1));
        }
        return build(params.get("openType"), params.get("value"), ORIGIN_WECHAT);
    }

    private Map<String, String> parseUri(Uri uri) {
        // The scheme must equal "yoio" exactly, case included; a URI without a scheme gives null
        // and fails the check.
        if (uri == null || !TextUtils.equals(uri.getScheme(), SCHEME)) return null;
        return build(uri.getQueryParameter("openType"), uri.getQueryParameter("value"), ORIGIN_SCHEME);
    }

    private Map<String, String> build(String rawOpenType, String rawValue, String origin) {
        // Example: openType " room " becomes "room", and value "` 12`" trims to itself and then
        // loses its backticks, giving " 12". A value made only of backticks ends up empty and is
        // rejected.
        String openType = rawOpenType == null ? null : StringsKt.trim(rawOpenType).toString();
        String value = rawValue == null ? null : StringsKt.trim(rawValue).toString();
        if (value != null) value = StringsKt.replace(value, "`", "", false);
        if (openType == null || openType.isEmpty() || value == null || value.isEmpty()) return null;

        // The comparison is case-sensitive, so "Room" is logged and dropped.
        if (!openType.equals(OPEN_TYPE_WEBVIEW) && !openType.equals(OPEN_TYPE_ROOM)) {
            Log.w(TAG, "Ignored deep link with unknown openType=" + openType);
            return null;
        }

        return MapsKt.mapOf(TuplesKt.to("openType", openType), TuplesKt.to("value", value), TuplesKt.to("origin", origin));
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (Intrinsics.areEqual(call.method, METHOD_GET_INITIAL)) {
            // Cleared before replying, so a second call returns null.
            Map<String, String> deeplink = pendingDeeplink;
            pendingDeeplink = null;
            result.success(deeplink);
        } else {
            result.notImplemented();
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
