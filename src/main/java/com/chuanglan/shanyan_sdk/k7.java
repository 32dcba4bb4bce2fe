package com.chuanglan.shanyan_sdk;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

/**
 * Outline of AndroidX {@code ServiceCompat.startForeground(service, id, notification, type)}:
 * {@code h} is the API 34 call site, {@code g} the API 29 one.
 */
public final class k7 {
    private k7() {
    }

    public static void g(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }

    public static void h(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
