/*
 * Spaces out the cells of a RecyclerView that uses a GridLayoutManager. Each item's left and right
 * insets come from its column, and its top and bottom insets come from a separate vertical
 * spacing. When edges are included, the outer columns and the first row get a margin as well;
 * otherwise spacing sits only between columns and between rows.
 */
package com.quavoza.www.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    protected int mSpace;  //间距
    private boolean mIncludeEdge;
    private int mTop_bottom_space;//上下的距离

    /**
     * @param space // 距离
     */
    public GridItemDecoration(int space) {
        mIncludeEdge = true;
        this.mSpace = space;
        this.mTop_bottom_space = space;
    }

    public GridItemDecoration(int space, int top_bottom_space) {
        mIncludeEdge = true;
        this.mSpace = space;
        this.mTop_bottom_space = top_bottom_space;
    }

    /**
     * This constructor leaves the vertical spacing at 0.
     */
    public GridItemDecoration(int space, boolean includeEdge) {
        this.mSpace = space;
        this.mIncludeEdge = includeEdge;
    }

    public GridItemDecoration(int space, int top_bottom_space, boolean includeEdge) {
        this.mSpace = space;
        this.mTop_bottom_space = top_bottom_space;
        this.mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 列数
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildLayoutPosition(view);
        // The column is worked out from the position, which holds only when every item spans a
        // single column.
        int column = position % spanCount; // 获取item是第几列   0  1  2
        if (mIncludeEdge) {
            // 含两侧边距：每列的左右间距之和为 mSpace
            outRect.left = mSpace - column * mSpace / spanCount;
            outRect.right = (column + 1) * mSpace / spanCount;

            if (position < spanCount) { // item编号小于列数即为第一行
                outRect.top = mTop_bottom_space;
            }
            outRect.bottom = mTop_bottom_space;
        } else {
            // 不含两侧边距：间距只分布在列与列之间
            outRect.left = column * mSpace / spanCount;
            outRect.right = mSpace - (column + 1) * mSpace / spanCount;
            // Every row after the first gets a top gap, and no item gets a bottom inset.
            if (position >= spanCount) {
                outRect.top = mTop_bottom_space;
            }
        }

    }
}
