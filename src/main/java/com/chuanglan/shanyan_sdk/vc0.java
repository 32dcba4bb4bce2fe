package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Outline of AndroidX's permission helpers. SdkUtils3 holds a copy of the same library code
 * (checkPermission / requestPermissionsCompat / shouldShowRationale), but that merged class needs
 * many classes the build lacks, so this hands on to the served androidx core instead.
 */
public final class vc0 {
    private vc0() {
    }

    /** ContextCompat.checkSelfPermission */
    public static int f(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** ActivityCompat.requestPermissions */
    public static void o(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /** ActivityCompat.shouldShowRequestPermissionRationale */
    public static boolean p(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
