/*
 * Adds nothing to RecyclerView: each of its three constructors passes its arguments straight to
 * the matching RecyclerView constructor, so it behaves as a plain RecyclerView in code and
 * layouts.
 */
package com.quavoza.www.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Recycler view used as a scrolling list.
 */
public class RecycleScroll extends RecyclerView {

    public RecycleScroll(Context context) {
        super(context);
    }

    public RecycleScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecycleScroll(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
