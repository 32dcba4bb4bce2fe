/*
 * Reports soft-keyboard visibility for one activity at a time by watching the global layout of its
 * content view. Both setKeyboardListener overloads adapt their listener to KeyboardListener and
 * call watch. watch first detaches any earlier watcher, so at most one layout listener is
 * registered. The singleton keeps the root view until removeKeyboardListener is called.
 */
package com.quavoza.www.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Tells one listener when the soft keyboard of an activity shows or hides: the visible part of
 * the window shrinking by more than a sixth of the screen counts as a shown keyboard.
 */
public class KeyBoardShowListener {

    public interface OnKeyboardVisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public interface KeyboardListener {
        void onKeyboardChange(boolean showing);
    }

    private static KeyBoardShowListener sInstance;
    private View mRoot;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutListener;

    public static KeyBoardShowListener getInstance() {
        if (sInstance == null) {
            sInstance = new KeyBoardShowListener();
        }
        return sInstance;
    }

    public void setKeyboardListener(OnKeyboardVisibilityListener listener, WeakReference<Activity> reference) {
        watch(reference, listener::onVisibilityChanged);
    }

    public void setKeyboardListener(KeyboardListener listener, WeakReference<Activity> reference) {
        watch(reference, listener::onKeyboardChange);
    }

    private void watch(WeakReference<Activity> reference, KeyboardListener listener) {
        removeKeyboardListener();
        Activity activity = reference == null ? null : reference.get();
        if (activity == null) {
            return;
        }
        final View root = activity.findViewById(android.R.id.content);
        // A one-element array lets the lambda keep the last reported state between layout passes.
        // It starts false, so a keyboard that is already hidden at registration is not reported.
        final boolean[] showing = {false};
        mRoot = root;
        mLayoutListener = () -> {
            Rect rect = new Rect();
            root.getWindowVisibleDisplayFrame(rect);
            int screenHeight = root.getRootView().getHeight();
            // The height below the visible frame is taken as the keyboard. E.g. a root height of
            // 1920 and a frame bottom of 1100 leave 820, which is more than 320, so the keyboard
            // counts as shown; a smaller gap such as a navigation bar stays under the sixth.
            boolean shown = screenHeight - rect.bottom > screenHeight / 6;
            // Only changes are reported, because global layout fires for many passes that have
            // nothing to do with the keyboard.
            if (shown != showing[0]) {
                showing[0] = shown;
                listener.onKeyboardChange(shown);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(mLayoutListener);
    }

    public void removeKeyboardListener() {
        if (mRoot != null && mLayoutListener != null) {
            mRoot.getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutListener);
        }
        // The fields are cleared even when nothing was registered, so a repeated call does
        // nothing.
        mRoot = null;
        mLayoutListener = null;
    }
}
