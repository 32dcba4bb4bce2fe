/*
 * Thin wrappers over android.util.Log; String.valueOf makes a null message log as the text "null".
 */
package com.quavoza.www.util;

import android.util.Log;

public class L {

    public static final String TAG = "quavoza";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
