/*
 * Static helpers over an Android Context: telling whether the activity behind a context is
 * finishing or destroyed, opening a URL in a browser, and reading the channel, the device id and a
 * random UUID. Other helpers vibrate, play the default notification sound and check whether a
 * given package is installed. The methods keep no state. The install checks go through
 * AppContext.mContext, so that field must be set before they are called.
 */
package com.quavoza.www.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;

import com.quavoza.www.app.AppContext;
import com.quavoza.www.http.ChannelTypeHelper;

import java.util.UUID;

public class AppUtil {

    /** True when the context is missing or belongs to an activity that is finishing or gone. */
    public static boolean checkActivityDestroy(Context context) {
        if (context == null) {
            return true;
        }
        // Unwraps ContextWrapper layers until an Activity or a plain base context is reached, so a
        // themed wrapper around an activity is still judged by that activity; a context with no
        // activity underneath, such as the application context, gives false.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    public static void openDefaultBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, or the platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static String getAppChannel(Context context) {
        return ChannelTypeHelper.get().getChannelType();
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null; it is turned into "" so callers can compare or
        // concatenate it without a null check.
        return id == null ? "" : id;
    }

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static void vibrate(Context context, long millis) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    public static void playNotificationRingtone(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public static boolean checkWXAppInstalled() {
        return isInstalled("com.tencent.mm");
    }

    public static boolean checkAliPayInstalled() {
        return isInstalled("com.eg.android.AlipayGphone");
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * exception is how absence is detected; flags 0 ask for no extra package data.
     */
    private static boolean isInstalled(String pkg) {
        try {
            AppContext.mContext.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
