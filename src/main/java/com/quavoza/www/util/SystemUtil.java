package com.quavoza.www.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Measures of the device's window.
 */
public class SystemUtil {

    /**
     * The width in pixels of the activity's display.
     */
    public static int getWindowsPixelWidth(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
}
