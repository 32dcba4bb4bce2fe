/*
 * Builds a centred horizontal row of small round dots, one for each page of a ViewPager, and
 * paints the dot of the current page white and the others translucent white. setUpWidthViewPager
 * stores the pager and registers a page listener that recolours the dots. It also registers an
 * adapter listener that rebuilds them, and then builds them once. rebuild recreates every dot from
 * the adapter's page count and passes the pager's current item to select, which colours each dot's
 * own GradientDrawable.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots, one per page of a view pager; the dot of the page shown is the bright one.
 */
public class BannerIndicator extends LinearLayout {

    /**
     * Read by rebuild for the adapter and the current item, so it must be set before rebuild runs.
     */
    private ViewPager mViewPager;

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setUpWidthViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // A new adapter can have a different page count, so all dots are recreated instead of only
        // recoloured.
        viewPager.addOnAdapterChangeListener((pager, oldAdapter, newAdapter) -> rebuild());
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // Dot size is 6dp truncated to pixels. At density 3 this is 18 px, and the half-size
        // margins on each side leave 18 px between neighbours.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        // The pager may already be past page 0, so the right dot is lit at once rather than on the
        // next page change.
        select(mViewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each background is the GradientDrawable created in rebuild, so the cast holds. A
            // position outside 0..count-1 leaves every dot dim.
            GradientDrawable shape = (GradientDrawable) getChildAt(i).getBackground();
            shape.setColor(i == position ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            getChildAt(i).setSelected(i == position);
        }
    }
}
