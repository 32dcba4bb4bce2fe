/*
 * Reads the app's own package info to give its version name or version code as text, returning an
 * empty string when the lookup fails.
 */
package com.quavoza.www.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.quavoza.www.app.AppContext;

public class VersionUtil {

    /**
     * Uses the context passed in. A package that is not found gives an empty string.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The version code, as the server's app_version parameter. */
    public static String getVersion() {
        // Reads through the application context and catches any exception, so a null context also
        // gives an empty string.
        try {
            Context context = AppContext.mContext;
            return String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            return "";
        }
    }
}
