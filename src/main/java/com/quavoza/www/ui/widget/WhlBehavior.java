/*
 * Adjusts the AppBarLayout scroll behavior so that the end of a touch scroll does not run the
 * default stop handling while a fling is still under way. onNestedFling sets a flag. A later
 * non-touch, fling-driven pre-scroll clears it. onStopNestedScroll skips the superclass work while
 * the flag is set.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class WhlBehavior extends AppBarLayout.Behavior {
    private boolean isFlinging = false;

    public WhlBehavior() {
    }

    public WhlBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout
            child, View target, int type) {
        // This skips the stop that arrives between the fling and its first non-touch pre-scroll,
        // so the superclass's stop handling does not cut the fling short.
        if (!isFlinging) {
            super.onStopNestedScroll(coordinatorLayout, child, target, type);
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View
            target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Only fling-driven pre-scrolls clear the flag, so the next stop after the fling proceeds
        // normally.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            isFlinging = false;
        }
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child,
                                 View target, float velocityX, float velocityY, boolean consumed) {
        isFlinging = true;
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }
}
