/*
 * Hides the soft keyboard when a touch lands outside the bounds of the given EditText; any other
 * or null view is ignored.
 */
package com.quavoza.www.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class HeybroadHelper {
    /**
     * 点击输入框以外的区域时隐藏软键盘
     */
    public static void hideKeyboard(MotionEvent ev, View view, Activity activity) {
        try {
            if (view != null && view instanceof EditText) {
                int[] leftTop = {0, 0};
                // 获取输入框当前的location位置
                view.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int right = left + view.getWidth();
                int bottom = top + view.getHeight();
                if (ev.getRawX() < left || ev.getRawX() > right
                        || ev.getRawY() < top || ev.getRawY() > bottom) {
                    IBinder iBinder = view.getWindowToken();
                    InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null event or activity, is printed and swallowed.
            e.printStackTrace();
        }

    }
}
