// Stand-in for TUIKit's AudioForegroundService (com.trtc.tuikit.common.foregroundservice; not served
// here): a foreground service that keeps the app alive while a room's audio runs, showing one
// notification with the given title and text.
package com.trtc.tuikit.common.foregroundservice;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

/**
 * start passes the title, text and icon as extras and uses startForegroundService from Android O
 * on. onStartCommand creates a low-importance channel there and uses the app icon when the icon is
 * 0. It returns START_NOT_STICKY, so the system does not restart a killed service.
 */
public class AudioForegroundService extends Service {
    private static final String CHANNEL_ID = "tuikit_audio_foreground";
    private static final int NOTIFICATION_ID = 1001;
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_DESCRIPTION = "description";
    private static final String EXTRA_ICON = "icon";

    public static void start(Context context, String title, String description, int icon) {
        Intent intent = new Intent(context, AudioForegroundService.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_ICON, icon);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, AudioForegroundService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String title = intent != null ? intent.getStringExtra(EXTRA_TITLE) : null;
        String description = intent != null ? intent.getStringExtra(EXTRA_DESCRIPTION) : null;
        int icon = intent != null ? intent.getIntExtra(EXTRA_ICON, 0) : 0;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setContentTitle(title)
                .setContentText(description)
                .setSmallIcon(icon != 0 ? icon : getApplicationInfo().icon);
        startForeground(NOTIFICATION_ID, builder.build());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
