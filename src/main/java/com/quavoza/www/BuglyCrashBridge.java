/*
 * Exposes Bugly crash reporting to Flutter over the "yoio/bugly_crash" method channel. register
 * installs a handler that routes initialize, setUserId and reportDartError to instance methods.
 * Any exception those methods throw becomes a BUGLY_CRASH_FAILED error reply. The instance flag
 * initialized is the shared state: initialize sets it only after CrashReport.initCrashReport has
 * run, and setUserId and reportDartError refuse to run until it is set, so Dart must call
 * initialize first. First-time initialization also requires AgreementConsent to report that the
 * privacy agreement was accepted.
 */
package com.quavoza.www;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.crashreport.CrashReport;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class BuglyCrashBridge {
    private final Context context;
    /**
     * Never cleared once set, so a later initialize call with enabled true only re-enables Bugly
     * instead of initializing it again.
     */
    private boolean initialized;

    public BuglyCrashBridge(Context context) {
        this.context = context;
    }

    public final void register(FlutterEngine flutterEngine) {
        new MethodChannel(flutterEngine.getDartExecutor().getBinaryMessenger(), BUGLY_CRASH_CHANNEL)
                .setMethodCallHandler((call, result) -> dispatch(this, call, result));
    }

    /**
     * Unknown method names get notImplemented. A Throwable from any handler is logged and answered
     * with BUGLY_CRASH_FAILED carrying the exception message, so the Dart side receives an error
     * reply.
     */
    private static void dispatch(BuglyCrashBridge bridge, MethodCall call, MethodChannel.Result result) {
        try {
            String method = call.method;
            if ("initialize".equals(method)) {
                bridge.initialize(call.arguments, result);
                return;
            }
            if ("setUserId".equals(method)) {
                bridge.setUserId(call.arguments, result);
                return;
            }
            if ("reportDartError".equals(method)) {
                bridge.reportDartError(call.arguments, result);
                return;
            }
            result.notImplemented();
        } catch (Throwable e) {
            Log.w(TAG, "Failed to handle " + call.method, e);
            result.error("BUGLY_CRASH_FAILED", e.getMessage(), null);
        }
    }

    private void initialize(Object arguments, MethodChannel.Result result) {
        // Non-map arguments, including null, behave like an empty set: enabled defaults to true,
        // and appId is then missing.
        Map args = arguments instanceof Map ? (Map) arguments : null;
        Boolean enabledValue = args != null ? NativeBridgeArgumentsKt.boolValue(args, "enabled") : null;
        boolean enabled = enabledValue != null ? enabledValue : true;
        // Disabling works whether or not Bugly was initialized, and it leaves the initialized flag
        // untouched.
        if (!enabled) {
            CrashReport.enableBugly(false);
            result.success(null);
            return;
        }

        // A repeat call only re-enables reporting. Consent, appId and channel are not checked
        // again, and any new values are ignored.
        if (initialized) {
            CrashReport.enableBugly(true);
            result.success(null);
            return;
        }

        // This check comes after the disable and already-initialized branches, so neither of those
        // needs consent.
        if (!AgreementConsent.INSTANCE.hasAccepted(context)) {
            Log.i(TAG, "Bugly init blocked before privacy agreement");
            result.error("BUGLY_CONSENT_REQUIRED", "Bugly init blocked before privacy agreement", null);
            return;
        }

        String appId = args != null ? NativeBridgeArgumentsKt.stringValue(args, "appId") : null;
        // An appId that is null, or blank by StringsKt.isBlank, is treated as missing.
        if (appId == null || StringsKt.isBlank(appId)) {
            appId = null;
        }
        if (appId == null) {
            result.error("BUGLY_APP_ID_MISSING", "Bugly appId is empty", null);
            return;
        }

        // args is non-null here, because a non-null appId can only have come from it.
        String channel = NativeBridgeArgumentsKt.stringValue(args, "channel");
        if (channel == null || StringsKt.isBlank(channel)) {
            channel = "YOIO";
        }

        Boolean debugValue = NativeBridgeArgumentsKt.boolValue(args, "debugEnabled");
        boolean debugEnabled = debugValue != null ? debugValue : false;
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context.getApplicationContext());
        strategy.setAppChannel(channel);
        CrashReport.initCrashReport(
                context.getApplicationContext(),
                appId,
                debugEnabled,
                strategy
        );

        // Set only after initCrashReport returns. If that call throws, dispatch replies
        // BUGLY_CRASH_FAILED and the flag stays false, so initialize can be retried.
        initialized = true;
        result.success(null);
    }

    /**
     * Requires a successful initialize and map arguments. A blank or missing type becomes
     * DartError, a missing message or stackTrace becomes an empty string, and fatal defaults to
     * false.
     */
    private void reportDartError(Object arguments, MethodChannel.Result result) {
        if (!initialized) {
            result.error("BUGLY_NOT_INITIALIZED", "Bugly has not been initialized", null);
            return;
        }

        Map args = arguments instanceof Map ? (Map) arguments : null;
        if (args == null) {
            result.error("BUGLY_INVALID_ARGUMENTS", "reportDartError arguments must be a map", null);
            return;
        }

        String type = NativeBridgeArgumentsKt.stringValue(args, "type");
        if (type == null || StringsKt.isBlank(type)) {
            type = "DartError";
        }
        String message = NativeBridgeArgumentsKt.stringValue(args, "message");
        if (message == null) {
            message = "";
        }
        String stackTrace = NativeBridgeArgumentsKt.stringValue(args, "stackTrace");
        if (stackTrace == null) {
            stackTrace = "";
        }
        Boolean fatalValue = NativeBridgeArgumentsKt.boolValue(args, "fatal");
        boolean fatal = fatalValue != null ? fatalValue : false;

        // Every report carries the fatal flag and its source, followed by the caller's extra entries
        Pair[] pairs = {
                TuplesKt.to("fatal", String.valueOf(fatal)),
                TuplesKt.to("source", "flutter")
        };
        // Insertion order puts fatal and source first. An extra entry with the same key replaces
        // the value in place, so extra {source: web} yields source=web.
        LinkedHashMap<String, String> extraInfo = new LinkedHashMap<>(MapsKt.mapCapacity(2));
        MapsKt.putAll(extraInfo, pairs);

        Object extraRaw = args.get("extra");
        Map<?, ?> extra = extraRaw instanceof Map ? (Map<?, ?>) extraRaw : null;
        if (extra != null) {
            for (Map.Entry<?, ?> entry : extra.entrySet()) {
                Object key = entry.getKey();
                Object value = entry.getValue();
                // Entries with non-String keys or null values are dropped, and other values are
                // stringified, so 3 becomes "3".
                if (key instanceof String && value != null) {
                    extraInfo.put((String) key, value.toString());
                }
            }
        }

        // The type gets a Flutter/ prefix, so type StateError is posted as Flutter/StateError.
        CrashReport.postException(FLUTTER_ERROR_CATEGORY, "Flutter/".concat(type), message, stackTrace, extraInfo);
        result.success(null);
    }

    private void setUserId(Object arguments, MethodChannel.Result result) {
        if (!initialized) {
            result.error("BUGLY_NOT_INITIALIZED", "Bugly has not been initialized", null);
            return;
        }

        Map args = arguments instanceof Map ? (Map) arguments : null;
        String userId = args != null ? NativeBridgeArgumentsKt.stringValue(args, "userId") : null;
        // A whitespace-only id such as "  " is rejected with the same error as a missing one.
        if (userId == null || StringsKt.isBlank(userId)) {
            userId = null;
        }
        if (userId == null) {
            result.error("BUGLY_USER_ID_MISSING", "Bugly userId is empty", null);
            return;
        }

        CrashReport.setUserId(userId);
        result.success(null);
    }

    @Deprecated
    public static final String BUGLY_CRASH_CHANNEL = "yoio/bugly_crash";
    @Deprecated
    public static final int FLUTTER_ERROR_CATEGORY = 4;
    private static final String TAG = "BuglyCrashBridge";
}
