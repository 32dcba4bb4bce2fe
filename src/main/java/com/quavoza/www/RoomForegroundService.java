/*
 * Runs a started service that holds the app in the foreground with an ongoing low-priority
 * notification while a voice room is in the background. Tapping the notification opens the app,
 * and its action button broadcasts ACTION_LEAVE_ROOM to RoomLeaveActionReceiver. Companion.start
 * and Companion.stop are the entry points. onCreate promotes the service with the microphone type
 * when RECORD_AUDIO is granted and the media playback type otherwise; it retries with media
 * playback and stops itself if both attempts fail. Removing the app's task stops the service and
 * kills the process.
 */
package com.quavoza.www;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

public final class RoomForegroundService extends Service {

    /**
     * RoomLeaveActionReceiver compares incoming intents against this action and ignores any other.
     */
    public static final String ACTION_LEAVE_ROOM = "com.quavoza.www.action.LEAVE_ROOM";

    private static final String TAG = "RoomForegroundService";
    /**
     * ensureChannel creates the channel under this id only once; every later call finds it already
     * registered and leaves it unchanged.
     */
    private static final String CHANNEL_ID = "voice_room_foreground";
    private static final String CHANNEL_NAME = "语音房后台运行中";
    private static final String CHANNEL_DESCRIPTION =
            "语音房退后台时维持音频/麦克风与网络保活";
    private static final int NOTIFICATION_ID = 0x400;
    private static final String NOTIFICATION_TITLE = "yoio 运行中";
    private static final String NOTIFICATION_CONTENT = "语音房正在后台运行";
    private static final String NOTIFICATION_ACTION_LEAVE = "离开房间";
    /**
     * The two PendingIntents use distinct request codes, so the system keeps them apart.
     */
    private static final int LAUNCH_REQUEST_CODE = 0;
    private static final int LEAVE_REQUEST_CODE = 1;

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate() {
        super.onCreate();
        // Promotion happens in onCreate, so it runs once per service instance; further start calls
        // while the service is alive do not repeat it.
        startForegroundSafely();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the ongoing notification when the service is destroyed, for example after
        // Companion.stop.
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    @Override
    public IBinder onBind(final Intent intent) {
        // Binding is not supported; the service is only ever started.
        return null;
    }

    private void startForegroundSafely() {
        // For example, with RECORD_AUDIO denied the first attempt already uses media playback, so
        // the retry repeats the same type. Below Q the type is not passed at all.
        final int serviceType;
        if (Companion.hasMicrophonePermission(this)) {
            serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        } else {
            serviceType = ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
        }
        try {
            final Notification notification = createNotification();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, serviceType);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, serviceType);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (final Throwable throwable) {
            // Any Throwable from building the notification or from promotion leads to a single
            // retry with the media playback type.
            Log.e(TAG, "startForeground(type=" + serviceType + ") failed; retry mediaPlayback", throwable);
            try {
                final Notification notification = createNotification();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
                } else {
                    startForeground(NOTIFICATION_ID, notification);
                }
            } catch (final Throwable fallbackThrowable) {
                Log.e(TAG, "startForeground(mediaPlayback) failed; stopping service to avoid crash loop", fallbackThrowable);
                // When both attempts fail, the service stops itself instead of staying started
                // without being in the foreground.
                stopSelf();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses startForegroundService on O and later, which obliges the service to call
         * startForeground, done in onCreate. Any Throwable is logged and reported as false, which
         * the bridge passes on to Dart.
         */
        public boolean start(final Context context) {
            try {
                final Intent intent = new Intent(context, RoomForegroundService.class);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, intent);
                } else {
                    context.startService(intent);
                }
                return true;
            } catch (final Throwable throwable) {
                Log.w(TAG, "Failed to start room foreground service", throwable);
                return false;
            }
        }

        /**
         * Errors are logged and swallowed, and the caller gets no result; the notification is
         * removed in onDestroy.
         */
        public void stop(final Context context) {
            try {
                context.stopService(new Intent(context, RoomForegroundService.class));
            } catch (final Throwable throwable) {
                Log.w(TAG, "Failed to stop room foreground service", throwable);
            }
        }

        /**
         * Decides the foreground type: a granted RECORD_AUDIO permission selects the microphone
         * type.
         */
        private boolean hasMicrophonePermission(final Context context) {
            return ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED;
        }
    }

    private Notification createNotification() {
        // The channel must exist before a notification is posted on it on O and later.
        ensureChannel();
        final Intent launchIntent = getPackageManager()
                .getLaunchIntentForPackage(getPackageName());
        // Uses the package's launch intent and falls back to an explicit MainActivity intent when
        // the package manager returns null.
        final PendingIntent launchIntentPI = PendingIntent.getActivity(
                this,
                LAUNCH_REQUEST_CODE,
                launchIntent != null ? launchIntent : new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE
        );
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);
        // small icon, title, text and tap target
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setContentTitle(NOTIFICATION_TITLE);
        builder.setContentText(NOTIFICATION_CONTENT);
        builder.setContentIntent(launchIntentPI);
        builder.setOngoing(true);
        builder.setPriority(NotificationCompat.PRIORITY_LOW);

        final PendingIntent leavePi = buildLeavePendingIntent();
        // Icon 0 gives the action no icon; tapping it sends the leave broadcast.
        final NotificationCompat.Action leaveAction = new NotificationCompat.Action(0, NOTIFICATION_ACTION_LEAVE, leavePi);
        builder.addAction(leaveAction);

        return builder.build();
    }

    private void ensureChannel() {
        // Exits early below O, where channels do not exist, when no NotificationManager is
        // available, or when the channel was already created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        final NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm == null) return;
        if (nm.getNotificationChannel(CHANNEL_ID) != null) return;
        // build and register the voice room channel
        final NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(CHANNEL_DESCRIPTION);
        channel.setShowBadge(false);
        nm.createNotificationChannel(channel);
    }

    @Override
    public void onTaskRemoved(final Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // After stopping, the whole process is killed, which also ends any other component running
        // in it.
        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private PendingIntent buildLeavePendingIntent() {
        // An explicit component plus the action, so only RoomLeaveActionReceiver receives it and
        // passes the action check.
        final Intent intent = new Intent(this, RoomLeaveActionReceiver.class)
                .setAction(ACTION_LEAVE_ROOM);
        return PendingIntent.getBroadcast(
                this,
                LEAVE_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_IMMUTABLE
        );
    }
}
