package com.chuanglan.shanyan_sdk;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

/**
 * Outline of AndroidX {@code ContextCompat.startForegroundService}.
 */
public final class c6 {
    private c6() {
    }

    /** startForegroundService */
    public static void s(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
