package com.chuanglan.shanyan_sdk;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

/**
 * Outline of AndroidX {@code NotificationCompat.Action} (an action without icon).
 */
public final class jJ extends NotificationCompat.Action {
    public jJ(CharSequence title, PendingIntent intent) {
        super(0, title, intent);
    }
}
