/*
 * Adds an elliptical arc to a Path in the shape's own coordinates. The path is first mapped out of
 * the given matrix space, the arc bounded by the stored rectangle is appended, and then the whole
 * path is mapped back by the same matrix.
 */
package com.chuanglan.shanyan_sdk;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcSegment extends PathShape {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;
    /**
     * One scratch rectangle is shared by every instance, and each applyToPath call overwrites it
     * with its own bounds.
     */
    public static final RectF TEMP_RECT = new RectF();

    public ArcSegment(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix temp = this.tempMatrix;
        // The inverse is written into the inherited tempMatrix, so the arc is added in
        // untransformed coordinates, and the final transform puts the arc and the existing contour
        // back into matrix space together.
        matrix.invert(temp);
        path.transform(temp);
        
        RectF rect = TEMP_RECT;
        rect.set(this.left, this.top, this.right, this.bottom);
        // Because forceMoveTo is false, a non-empty path is joined to the arc's start by a line
        // instead of the arc opening a new contour.
        path.arcTo(rect, this.startAngle, this.sweepAngle, false);
        
        path.transform(matrix);
    }
}
