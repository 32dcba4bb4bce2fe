package com.quavoza.www.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title on a rounded background: the selected one has a background in its normal colour and its
 * text in the selected colour; the others have no background.
 */
public class BackColorPagerTitleView extends SimplePagerTitleView {

    private final GradientDrawable mBack = new GradientDrawable();

    public BackColorPagerTitleView(Context context) {
        super(context);
        mBack.setCornerRadius(100);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        mBack.setColor(mNormalColor);
        setBackground(mBack);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setBackground(null);
    }
}
