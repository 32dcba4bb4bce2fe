/*
 * ViewPager subclass that adds no behaviour. Its two constructors, one for code and one for layout
 * inflation, only pass their arguments to ViewPager.
 */
package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * View pager of the gift panel pages.
 */
public class GiftPageViewPager extends ViewPager {

    public GiftPageViewPager(Context context) {
        super(context);
    }

    public GiftPageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
