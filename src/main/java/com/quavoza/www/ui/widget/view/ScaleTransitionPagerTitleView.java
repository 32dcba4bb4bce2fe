package com.quavoza.www.ui.widget.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Title that grows to full size as its page comes in and shrinks to minScale as it leaves; its
 * colour blends from the normal to the selected colour the same way. setBlod(true) makes the
 * selected title bold.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private float mMinScale = 0.75f;
    private boolean mBold;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setBlod(boolean bold) {
        mBold = bold;
    }

    private void apply(float fraction) {
        float scale = mMinScale + (1f - mMinScale) * fraction;
        setScaleX(scale);
        setScaleY(scale);
        setTextColor(TitleColors.blend(fraction, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        apply(1f);
        getPaint().setFakeBoldText(mBold);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        apply(0f);
        getPaint().setFakeBoldText(false);
        invalidate();
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        apply(enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        apply(1f - leavePercent);
    }
}
