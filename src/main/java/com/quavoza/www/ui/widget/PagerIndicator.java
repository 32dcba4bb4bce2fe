/*
 * Draws one ImageView dot per ViewPager page in a centered LinearLayout, showing the selected page
 * with one drawable and the others with another. init reads the sizes, margin and both drawables
 * from XML attributes; setViewPager links the pager, and from then on refreshView rebuilds the
 * dots from the adapter count. The widget listens in two ways. As a page-change listener it swaps
 * drawables on selection and retries adapter registration while scrolling, and through a
 * DataSetObserver on the adapter it rebuilds the dots whenever the data changes. childList mirrors
 * the children in page order, so selection can index dots by position.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quavoza.www.R;

import java.util.ArrayList;
import java.util.List;

public class PagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /**
     * Set only after registerDataSetObserver returns without throwing; nothing in this class
     * clears it.
     */
    private boolean isRegistered = false;
    private ViewPager viewPager;
    private PageObserver observer = new PageObserver();

    /**
     * Rebuilds every dot when the adapter reports a change or invalidation, so the dot count
     * follows adapter.getCount().
     */
    private class PageObserver extends DataSetObserver {

        @Override
        public void onChanged() {
            super.onChanged();
            refreshView();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            refreshView();
        }
    }

    protected float srcWidth;
    protected float srcHeight;
    protected float srcMargin;
    protected int normalRes;
    protected int selectedRes;
    protected int currentItem;

    /**
     * Dots in page order: index i holds the view tagged i, which changeSelected relies on.
     */
    List<ImageView> childList = new ArrayList<>();

    public PagerIndicator(Context context) {
        this(context, null);
    }

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        init(attrs);
    }

    /**
     * getDimension returns pixels, and the fallbacks 20, 20 and 10 are raw pixel values, not dp.
     * The final refreshView returns at once because no pager is linked yet.
     */
    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PagerIndicator);
        srcWidth = typedArray.getDimension(R.styleable.PagerIndicator_indicator_width, 20);
        srcHeight = typedArray.getDimension(R.styleable.PagerIndicator_indicator_height, 20);
        srcMargin = typedArray.getDimension(R.styleable.PagerIndicator_indicator_margin, 10);
        selectedRes = typedArray.getResourceId(R.styleable.PagerIndicator_indicator_selected_src, R.drawable.shape_home_banner_indicator_focus);
        normalRes = typedArray.getResourceId(R.styleable.PagerIndicator_indicator_unselected_src, R.drawable.shape_home_banner_indicator_normal);
        typedArray.recycle();
        refreshView();
    }

    /**
     * The observer is registered before the first rebuild. If the pager has no adapter yet,
     * refreshView draws nothing and onPageScrolled retries the registration.
     */
    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        registerObserver();
        viewPager.addOnPageChangeListener(this);
        refreshView();
    }

    private void registerObserver() {
        if (viewPager == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null && !isRegistered) {
            try {
                adapter.registerDataSetObserver(observer);
                isRegistered = true;
            } catch (Exception e) {
                // registration failures are ignored; retried on the next scroll
            }
        }
    }

    public void refreshView() {
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter.getCount();
        removeAllViews();
        childList.clear();
        // A single page gets no dots at all, and with zero pages the loop below adds none either.
        if (count == 1) {
            return;
        }
        // Snapshot of the pager position that changeSrc compares against each new dot's tag.
        currentItem = this.viewPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            ImageView imageView = createChild();
            imageView.setTag(i);
            changeSrc(imageView);
            addView(imageView, createLayoutParams());
            childList.add(imageView);
        }
    }

    /**
     * Any invalidate call, whether from this class or the framework, also rebuilds every dot.
     */
    @Override
    public void invalidate() {
        super.invalidate();
        refreshView();
    }

    /**
     * Every dot, the first included, gets the margin on its leading side. For example, three
     * horizontal dots of width 20 with margin 10 take 3 × (10 + 20) = 90 px.
     */
    private LayoutParams createLayoutParams() {
        LayoutParams params = generateDefaultLayoutParams();
        params.width = (int) srcWidth;
        params.height = (int) srcHeight;
        if (getOrientation() == HORIZONTAL) {
            params.leftMargin = (int) srcMargin;
        } else {
            params.topMargin = (int) srcMargin;
        }
        return params;
    }

    private ImageView createChild() {
        return new ImageView(getContext());
    }


    /**
     * Treats the list index as the page position, so childList must stay in the page order that
     * refreshView builds.
     */
    private void changeSelected(int currentItem) {
        for (int i = 0; i < childList.size(); i++) {
            ImageView child = childList.get(i);
            child.setImageResource(currentItem == i ? selectedRes : normalRes);
        }
    }

    private void changeSrc(ImageView v) {
        int tag = (int) v.getTag();
        if (currentItem == tag) {
            v.setImageResource(selectedRes);
        } else {
            v.setImageResource(normalRes);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        registerObserver();
    }

    @Override
    public void onPageSelected(int position) {
        changeSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Keeps childList in step with the real children whenever the views are cleared.
     */
    @Override
    public void removeAllViews() {
        super.removeAllViews();
        childList.clear();
    }

    /**
     * Only stores the id: existing dots keep their drawables until the next page selection or
     * refreshView.
     */
    public void setSelectedRes(int selectedRes) {
        this.selectedRes = selectedRes;
    }

    public void setUnSelectedRes(int normalRes) {
        this.normalRes = normalRes;
    }
}
