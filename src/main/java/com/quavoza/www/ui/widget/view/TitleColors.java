/*
 * Blends two ARGB colours by a fraction through one shared ArgbEvaluator; blend(0.5f, from, to)
 * gives the halfway colour.
 */
package com.quavoza.www.ui.widget.view;

import android.animation.ArgbEvaluator;

/** Colour blend of the pager titles. */
final class TitleColors {

    private static final ArgbEvaluator ARGB = new ArgbEvaluator();

    private TitleColors() {
    }

    static int blend(float fraction, int from, int to) {
        return (Integer) ARGB.evaluate(fraction, from, to);
    }
}
