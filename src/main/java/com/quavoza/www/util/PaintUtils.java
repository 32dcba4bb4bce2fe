/*
 * Measures the width a string takes when drawn with a given Paint, by summing its per-character
 * advance widths.
 */
package com.quavoza.www.util;

import android.graphics.Paint;

public class PaintUtils {
    public static int getTheTextNeedWidth(Paint paint, String content) {
        final int n = content.length();
        int width = 0;
        final float[] widths = new float[n];
        paint.getTextWidths(content, widths);
        for (int size = 0; size < n; size++) {
            // The compound assignment truncates each running sum to int, so widths 2.6 and 2.6
            // give 4.
            width += widths[size];
        }
        return width;
    }
}
