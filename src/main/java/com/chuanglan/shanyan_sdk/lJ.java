package com.chuanglan.shanyan_sdk;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

/**
 * Outline of AndroidX {@code NotificationCompat.Builder}: {@code p} the notification being built
 * (icon, flags), {@code e} title, {@code f} text, {@code g} content intent, {@code h} priority,
 * {@code b} actions; {@code a()} builds it through NotificationCompat.
 */
public final class lJ {
    private final Context context;
    private final String channelId;
    public final Notification p = new Notification();
    public final ArrayList<NotificationCompat.Action> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;

    public lJ(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** limitCharSequenceLength */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    /** setFlag(mask, true) */
    public void c(int mask) {
        p.flags |= mask;
    }

    /** build */
    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(p.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setPriority(h);
        for (NotificationCompat.Action action : b) {
            builder.addAction(action);
        }
        Notification notification = builder.build();
        notification.flags |= p.flags;
        return notification;
    }
}
