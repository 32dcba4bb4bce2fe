/*
 * Serves one method channel that lets Flutter open the system notification settings for this app,
 * ask whether notifications are enabled, and send a preference sync. The open call tries the app
 * notification settings screen first and falls back to the app details screen, replying with
 * success or an "UNAVAILABLE" error. Unknown or null method names get notImplemented.
 */
package com.quavoza.www;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class NotificationSettingsBridge {
    /**
     * register uses the same channel string as a literal rather than reading this constant.
     */
    @Deprecated
    public static final String NOTIFICATION_SETTINGS_CHANNEL = "yoio/notification_settings";

    private final FlutterActivity activity;

    public NotificationSettingsBridge(FlutterActivity activity) {
        this.activity = activity;
    }

    public final void register(FlutterEngine flutterEngine) {
        new MethodChannel(
            flutterEngine.getDartExecutor().getBinaryMessenger(),
            "yoio/notification_settings"
        ).setMethodCallHandler((call, result) -> {
            if (call.method == null) {
                result.notImplemented();
                return;
            }
            switch (call.method) {
                case "openNotificationSettings": {
                    openNotificationSettings(result);
                    return;
                }
                case "isSystemNotificationEnabled": {
                    result.success(isSystemNotificationEnabled());
                    return;
                }
                case "syncNotificationPreference": {
                    result.success(syncNotificationPreference(call.arguments));
                    return;
                }
                default: {
                    result.notImplemented();
                }
            }
        });
    }

    /**
     * When the NotificationManager can't be obtained, notifications are reported as enabled.
     */
    private boolean isSystemNotificationEnabled() {
        NotificationManager notificationManager =
            activity.getSystemService(NotificationManager.class);
        return notificationManager == null || notificationManager.areNotificationsEnabled();
    }

    private void openNotificationSettings(MethodChannel.Result result) {
        // lastResult starts as Unit, meaning success; a catch swaps it for a Kotlin failure
        // wrapper holding the throwable.
        Object lastResult = Unit.INSTANCE;
        try {
            Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
            // This extra names the package whose notification settings the screen shows.
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            activity.startActivity(intent);
        } catch (Throwable error) {
            lastResult = ResultKt.createFailure(error);
        }
        // The app-details screen is the fallback, tried only when the first attempt's outcome is a
        // Result.Failure.
        if (lastResult instanceof Result.Failure) {
            try {
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                activity.startActivity(intent);
                // Reset to success, so a working fallback reports true even though the first
                // attempt failed.
                lastResult = Unit.INSTANCE;
            } catch (Throwable error) {
                lastResult = ResultKt.createFailure(error);
            }
        }
        // Success unless the last outcome is a Result.Failure. In that case the reply is
        // "UNAVAILABLE", with the throwable's message as details, or null.
        if (!(lastResult instanceof Result.Failure)) {
            result.success(true);
            return;
        }
        Throwable error = ((Result.Failure) lastResult).exception;
        result.error(
            "UNAVAILABLE",
            "打开系统通知设置失败",
            error != null ? error.getMessage() : null
        );
    }

    /**
     * Replies true whatever arguments arrive, including a non-map value or a missing "key".
     */
    private boolean syncNotificationPreference(Object arguments) {
        if (!(arguments instanceof Map)) {
            return true;
        }
        Map<?, ?> values = (Map<?, ?>) arguments;
        String key = NativeBridgeArgumentsKt.stringValue(values, "key");
        if (key == null) {
            return true;
        }
        NativeBridgeArgumentsKt.boolValue(values, "enabled");
        return true;
    }
}
