/*
 * RecyclerView decoration that reserves a gap to the right of and below every item. It fills those
 * gaps with one solid colour unless the colour is 0 or drawing is switched off. Sizes arrive in dp
 * and are converted once to pixels in the constructor. getItemOffsets reserves the gaps, and
 * onDraw paints them underneath the items.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap after each item: widthDp to its right and heightDp below it, painted in color
 * (0 leaves the gap transparent).
 */
public class ItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int color;
    private final int width;
    private final int height;
    private boolean onlySetItemOffsetsButNoDraw;

    public ItemDecoration(Context context, int color, float widthDp, float heightDp) {
        float density = context.getResources().getDisplayMetrics().density;
        this.color = color;
        // Rounds to the nearest pixel: 0.5dp at density 3 gives 1.5 + 0.5, truncated to 2 px.
        this.width = (int) (widthDp * density + 0.5f);
        this.height = (int) (heightDp * density + 0.5f);
        paint.setColor(color);
    }

    /** With true, items keep their gaps but nothing is painted in them. */
    public void setOnlySetItemOffsetsButNoDraw(boolean onlySetItemOffsetsButNoDraw) {
        this.onlySetItemOffsetsButNoDraw = onlySetItemOffsetsButNoDraw;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, width, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Colour 0 is fully transparent, so painting would have no visible effect and is skipped.
        if (color == 0 || onlySetItemOffsetsButNoDraw) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (width > 0) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            }
            if (height > 0) {
                // The bottom band extends across the right gap, so the corner below and to the
                // right of each item is filled too. With width 10, an item spanning 0..100 gets a
                // bottom band spanning 0..110.
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + height, paint);
            }
        }
    }
}
