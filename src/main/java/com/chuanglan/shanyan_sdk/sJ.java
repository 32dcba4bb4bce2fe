package com.chuanglan.shanyan_sdk;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * Outlines of the API 26 NotificationChannel calls: {@code B} getNotificationChannel,
 * {@code b} the constructor (low importance), {@code C} setDescription, {@code D} setShowBadge(false).
 */
public final class sJ {
    private sJ() {
    }

    public static NotificationChannel B(NotificationManager manager, String channelId) {
        return manager.getNotificationChannel(channelId);
    }

    public static NotificationChannel b(String channelId, CharSequence name) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void C(NotificationChannel channel, String description) {
        channel.setDescription(description);
    }

    public static void D(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
