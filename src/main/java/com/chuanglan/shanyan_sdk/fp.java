package com.chuanglan.shanyan_sdk;

import android.text.TextUtils;

import java.io.File;

/**
 * Outlines of a file check and string concatenations (R8-merged helpers).
 */
public final class fp {
    private fp() {
    }

    /** Whether a file exists at the path (false for an empty path). */
    public static boolean A(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static String m(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String n(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
