package com.quavoza.www.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Title made of a custom content view, as MagicIndicator's CommonPagerTitleView.
 */
public class MyCommonPagerTitleView extends CommonPagerTitleView {

    public MyCommonPagerTitleView(Context context) {
        super(context);
    }
}
