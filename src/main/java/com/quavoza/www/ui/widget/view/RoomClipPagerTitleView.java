package com.quavoza.www.ui.widget.view;

import android.content.Context;
import android.util.TypedValue;

/**
 * Room tab title: like {@link MyClipPagerTitleView}, and its text is selectedSize px while
 * selected and normalSize px otherwise (when set).
 */
public class RoomClipPagerTitleView extends MyClipPagerTitleView {

    private int mSelectedSize;
    private int mNormalSize;

    public RoomClipPagerTitleView(Context context) {
        super(context);
    }

    public void setSelectedSize(int px) {
        mSelectedSize = px;
    }

    public void setNormalSize(int px) {
        mNormalSize = px;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mSelectedSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mSelectedSize);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (mNormalSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalSize);
        }
    }
}
