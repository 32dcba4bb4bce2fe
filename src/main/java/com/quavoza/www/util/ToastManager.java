/*
 * Every public call funnels into show, which checks for text and an application context. It then
 * builds the toast at once if already on the main thread, or posts it there from any other thread.
 * String resources are resolved on the caller's thread before that check.
 */
package com.quavoza.www.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.quavoza.www.app.AppContext;

/**
 * Toasts on the main thread from any thread. An empty text shows nothing.
 */
public class ToastManager {

    /**
     * Bound to the main looper, so posted toasts run on the UI thread whichever thread posts them.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(@StringRes int resId) {
        show(AppContext.mContext.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text) || AppContext.mContext == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(AppContext.mContext, text, duration).show();
        } else {
            sHandler.post(() -> Toast.makeText(AppContext.mContext, text, duration).show());
        }
    }
}
