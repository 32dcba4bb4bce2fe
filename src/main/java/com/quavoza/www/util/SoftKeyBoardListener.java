/*
 * Watches one activity's decor view for layout passes and compares each visible window height with
 * a stored baseline, calling the listener when the height moves by more than 200 pixels.
 * setListener first detaches any earlier watcher, so the shared instance holds at most one root
 * and one layout listener at a time. removeListener detaches them.
 */
package com.quavoza.www.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Tells one listener the soft keyboard's height when it shows and hides in an activity, from the
 * change of the window's visible height.
 */
public class SoftKeyBoardListener {

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    private static SoftKeyBoardListener sInstance;
    private View mRoot;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    public static SoftKeyBoardListener getInstance() {
        if (sInstance == null) {
            sInstance = new SoftKeyBoardListener();
        }
        return sInstance;
    }

    public void setListener(WeakReference<Activity> reference, OnSoftKeyBoardChangeListener listener) {
        removeListener();
        Activity activity = reference == null ? null : reference.get();
        if (activity == null || listener == null) {
            return;
        }
        final View root = activity.getWindow().getDecorView();
        // A one-element array lets the lambda update the baseline. The value 0 means no layout
        // pass has been seen yet, so the first pass only records the height.
        final int[] visibleHeight = {0};
        mRoot = root;
        mLayoutListener = () -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int height = rect.height();
            if (visibleHeight[0] == 0) {
                visibleHeight[0] = height;
                return;
            }
            int diff = visibleHeight[0] - height;
            // The baseline moves only when a change passes 200 pixels either way, so smaller
            // resizes neither report nor shift it. For example, 2000 then 1200 reports
            // keyBoardShow(800), and a return to 2000 reports keyBoardHide(800).
            if (diff > 200) {
                visibleHeight[0] = height;
                listener.keyBoardShow(diff);
            } else if (diff < -200) {
                visibleHeight[0] = height;
                listener.keyBoardHide(-diff);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    /**
     * With nothing attached this only clears the fields. Until it runs, the shared instance keeps
     * a strong reference to the decor view.
     */
    public void removeListener() {
        if (mRoot != null && mLayoutListener != null) {
            mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        mRoot = null;
        mLayoutListener = null;
    }
}
