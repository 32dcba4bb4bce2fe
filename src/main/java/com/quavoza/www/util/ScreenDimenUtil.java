/*
 * Gives the screen width in pixels through a lazily made shared instance, reading the application
 * context's display metrics on every call.
 */
package com.quavoza.www.util;

import android.util.DisplayMetrics;

import com.quavoza.www.app.AppContext;

public class ScreenDimenUtil {

    private static ScreenDimenUtil sInstance;

    public static ScreenDimenUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ScreenDimenUtil();
        }
        return sInstance;
    }

    public int getScreenWdith() {
        DisplayMetrics dm = AppContext.mContext.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }
}
