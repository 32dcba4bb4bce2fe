/*
 * Converts dp to pixels and reads display sizes from the context's display metrics.
 */
package com.misalia.gamelibrary.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸换算
 */
public final class CFDensityUtil {
    private CFDensityUtil() {
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /** Half of the display height, the height of a half-window game. */
    public static int getHalfWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels / 2;
    }
}
