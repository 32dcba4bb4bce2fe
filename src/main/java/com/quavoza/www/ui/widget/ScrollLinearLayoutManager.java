/*
 * A linear layout manager whose scrolling in each direction can be switched off at runtime through
 * two flags. A direction scrolls only when its flag is true and the base manager's orientation
 * allows it. Both flags start as true, so the manager behaves like a plain LinearLayoutManager
 * until a setter turns one off.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {

    private boolean mCanVerticalScroll = true;
    private boolean mCanScrollHorizontally = true;

    public ScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ScrollLinearLayoutManager(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Combining the flag with super lets the flag disable scrolling but never enable it; for
        // example, a horizontal list still cannot scroll vertically.
        return mCanVerticalScroll && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return mCanScrollHorizontally && super.canScrollHorizontally();
    }

    public void setCanVerticalScroll(boolean canScroll) {
        mCanVerticalScroll = canScroll;
    }

    public void setCanScrollHorizontally(boolean canScroll) {
        mCanScrollHorizontally = canScroll;
    }
}
