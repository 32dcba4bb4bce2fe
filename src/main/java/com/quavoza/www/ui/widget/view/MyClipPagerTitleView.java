package com.quavoza.www.ui.widget.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title whose colour blends from normal to selected as its page comes in, and back as it leaves.
 */
public class MyClipPagerTitleView extends SimplePagerTitleView {

    public MyClipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(TitleColors.blend(enterPercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(TitleColors.blend(leavePercent, mSelectedColor, mNormalColor));
    }
}
