/*
 * Animator listener built on AnimatorListenerAdapter that holds the ViewBounds supplied at
 * construction.
 */
package com.chuanglan.shanyan_sdk;

import android.animation.AnimatorListenerAdapter;

public final class ViewBoundsAnimatorListener extends  AnimatorListenerAdapter{
    private ViewBounds mViewBounds;

    public ViewBoundsAnimatorListener(ViewBounds viewBounds) {
        this.mViewBounds = viewBounds;
    }
}
