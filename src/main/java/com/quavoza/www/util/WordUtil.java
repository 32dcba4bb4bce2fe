/*
 * Resolves string resources, with optional format arguments, through the application context so
 * callers need no Context of their own.
 */
package com.quavoza.www.util;

import androidx.annotation.StringRes;

import com.quavoza.www.app.AppContext;

public class WordUtil {

    public static String getString(@StringRes int res) {
        return AppContext.mContext.getString(res);
    }

    public static String getString(@StringRes int res, Object... args) {
        return AppContext.mContext.getString(res, args);
    }
}
