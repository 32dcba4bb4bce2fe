/*
 * Binds each user label to a row holding a single image, loaded from the label value through
 * ImgLoader2.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.UserLabelListBean;
import com.quavoza.www.util.ImgLoader2;

public class RoomTextLabelAdapter extends BaseQuickAdapter<UserLabelListBean, BaseViewHolder> {
    public RoomTextLabelAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserLabelListBean bean) {
        ImageView iv_label = helper.getView(R.id.iv_label);
        // The label value is used as the image source and is never shown as text.
        ImgLoader2.INSTANCE.loadImg(iv_label.getContext(), bean.getLabel(), iv_label);
    }
}
