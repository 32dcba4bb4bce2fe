package com.quavoza.www.ui.widget;

import android.content.Context;

import com.quavoza.www.ui.widget.view.ScaleTransitionPagerTitleView;

/**
 * Home tab title: scales and blends its colour with the pager, as
 * {@link ScaleTransitionPagerTitleView}.
 */
public class HomeTabTitleView extends ScaleTransitionPagerTitleView {

    public HomeTabTitleView(Context context) {
        super(context);
    }
}
