/*
 * Implements MagicIndicator's IPagerIndicator by drawing one Drawable along the bottom of the
 * view, stretched between a left and a right edge that slide with the pager. onPositionDataProvide
 * stores the titles' position data. onPageScrolled takes the current and next title, computes
 * their edges for the chosen mode through left and right, interpolates by the scroll offset and
 * invalidates. onDraw then sets the drawable bounds from those edges. Nothing is drawn without a
 * drawable, and the edges stay at 0 until a scroll arrives with position data.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Indicator that draws a picture under the selected title and slides it with the pager: as wide
 * as the title (MODE_MATCH_EDGE), as its text (MODE_WRAP_CONTENT) or drawableWidth (MODE_EXACTLY),
 * drawableHeight tall (or the full height when 0), at the bottom.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    /**
     * Defaults to 0, which is MODE_MATCH_EDGE. Values other than the three constants also take the
     * MODE_MATCH_EDGE branch in left and right.
     */
    private int mMode;
    private Drawable mIndicatorDrawable;
    private int mDrawableWidth;
    private int mDrawableHeight;
    private List<PositionData> mPositions;
    private float mLeft;
    private float mRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setIndicatorDrawable(Drawable drawable) {
        mIndicatorDrawable = drawable;
    }

    public void setDrawableWidth(int width) {
        mDrawableWidth = width;
    }

    public void setDrawableHeight(int height) {
        mDrawableHeight = height;
    }

    /**
     * In MODE_EXACTLY the drawable is centred on the title. For a title spanning 100..200 with
     * drawableWidth 40, left gives 100 + (100 - 40) / 2 = 130.
     */
    private float left(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) {
            return d.mContentLeft;
        }
        if (mMode == MODE_EXACTLY) {
            return d.mLeft + (d.width() - mDrawableWidth) / 2f;
        }
        return d.mLeft;
    }

    /**
     * Mirrors left: the same title gives 100 + (100 + 40) / 2 = 170, so the drawable is exactly 40
     * wide.
     */
    private float right(PositionData d) {
        if (mMode == MODE_WRAP_CONTENT) {
            return d.mContentRight;
        }
        if (mMode == MODE_EXACTLY) {
            return d.mLeft + (d.width() + mDrawableWidth) / 2f;
        }
        return d.mRight;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        int last = mPositions.size() - 1;
        // Both indices are clamped to the last title. On the last page the current and next titles
        // are the same, so the edges stop moving.
        PositionData cur = mPositions.get(Math.min(position, last));
        PositionData next = mPositions.get(Math.min(position + 1, last));
        // Linear interpolation by the scroll offset. Halfway (0.5) from 130..170 to 230..270 gives
        // edges of 180..220.
        mLeft = left(cur) + (left(next) - left(cur)) * positionOffset;
        mRight = right(cur) + (right(next) - right(cur)) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndicatorDrawable == null) {
            return;
        }
        // A drawableHeight of 0 or below makes the drawable fill the full view height.
        int height = mDrawableHeight > 0 ? mDrawableHeight : getHeight();
        // Edges are truncated to whole pixels, and the bounds extend upward from the bottom of the
        // view.
        mIndicatorDrawable.setBounds((int) mLeft, getHeight() - height, (int) mRight, getHeight());
        mIndicatorDrawable.draw(canvas);
    }
}
