/*
 * Covers screen measures, dp-to-pixel conversion, status bar height, showing and hiding the soft
 * keyboard, and the overlay permission check, all read from the given context. The main-thread
 * Handler is made on first request and shared after that.
 */
package com.quavoza.www.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ViewUtil {

    private static Handler sMainHandler;

    public static Handler getMainHandler() {
        if (sMainHandler == null) {
            sMainHandler = new Handler(Looper.getMainLooper());
        }
        return sMainHandler;
    }

    public static int convertDIP2PX(Context context, int dip) {
        return convertDIP2PX(context, (float) dip);
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density 2.75
     * gives 27.5 + 0.5, which becomes 28 px.
     */
    public static int convertDIP2PX(Context context, float dip) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    public static Rect getScreenSize(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return new Rect(0, 0, dm.widthPixels, dm.heightPixels);
    }

    /**
     * Looks up the platform dimen by name. If the resource is missing, the id is 0 and the height
     * returned is 0.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static void showInputWindow(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus is requested first so the keyboard attaches to this view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * When no view has focus, the decor view's window token is used instead.
     */
    public static void closeInputWindow(Activity activity) {
        View focus = activity.getCurrentFocus();
        closeInputWindow(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void closeInputWindow(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Settings.canDrawOverlays is available from API 23 onward.
     */
    public static boolean checkFloatPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
