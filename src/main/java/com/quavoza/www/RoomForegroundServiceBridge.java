/*
 * Connects the room foreground service to Dart in both directions. register installs a handler for
 * the start and stop calls and also keeps the channel in a static field, so the notification's
 * leave action can later call leaveFromNotification in Dart through
 * Companion.requestLeaveFromNotification. Leave requests made before register has run are dropped.
 */
package com.quavoza.www;

import android.os.Handler;
import android.os.Looper;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

public final class RoomForegroundServiceBridge {

    public static final String CHANNEL = "yoio/room_foreground_service";

    private static final String METHOD_LEAVE_FROM_NOTIFICATION = "leaveFromNotification";

    /**
     * Volatile because register writes it and a runnable posted to the main looper reads it; the
     * most recently registered channel wins.
     */
    private static volatile MethodChannel leaveChannel = null;

    public static final Companion Companion = new Companion();

    private final FlutterActivity activity;

    public RoomForegroundServiceBridge(final FlutterActivity activity) {
        super();
        this.activity = activity;
    }

    public void register(final FlutterEngine flutterEngine) {
        final MethodChannel channel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL
        );
        channel.setMethodCallHandler((call, result) -> {
            switch (call.method) {
                case "start": {
                    final boolean ok = RoomForegroundService.Companion.start(activity.getApplicationContext());
                    // Dart receives start's boolean as is, while stop is always answered with
                    // true.
                    result.success(ok);
                    break;
                }
                case "stop": {
                    RoomForegroundService.Companion.stop(activity.getApplicationContext());
                    result.success(true);
                    break;
                }
                default:
                    result.notImplemented();
            }
        });
        leaveChannel = channel;
    }

    public static final class Companion {
        /**
         * Bound to the main looper, so invokeMethod runs on the main thread whatever thread asks
         * for a leave.
         */
        private static final Handler mainHandler = new Handler(Looper.getMainLooper());

        private Companion() {
            super();
        }

        /**
         * Posts rather than calls directly, and does nothing when no channel has been registered;
         * the Dart method receives no arguments.
         */
        public void requestLeaveFromNotification() {
            mainHandler.post(() -> {
                final MethodChannel channel = leaveChannel;
                if (channel != null) {
                    channel.invokeMethod(METHOD_LEAVE_FROM_NOTIFICATION, null);
                }
            });
        }
    }
}
