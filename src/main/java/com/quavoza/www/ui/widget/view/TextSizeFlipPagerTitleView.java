package com.quavoza.www.ui.widget.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title that is bold in the selected colour once its page is more than half in, and plain in the
 * normal colour otherwise.
 */
public class TextSizeFlipPagerTitleView extends SimplePagerTitleView {

    public TextSizeFlipPagerTitleView(Context context) {
        super(context);
    }

    private void flip(boolean selected) {
        setTextColor(selected ? mSelectedColor : mNormalColor);
        getPaint().setFakeBoldText(selected);
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        flip(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        flip(false);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        flip(enterPercent >= 0.5f);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        flip(leavePercent < 0.5f);
    }
}
