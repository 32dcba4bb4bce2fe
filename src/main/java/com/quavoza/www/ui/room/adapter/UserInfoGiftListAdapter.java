/*
 * Binds gift wall items, each shown as the gift's icon loaded through ImgLoader2 together with its
 * quantity.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomUserInfoBean;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

/**
 * 礼物列表
 */
public class UserInfoGiftListAdapter extends BaseQuickAdapter<RoomUserInfoBean.GiftWallItemsBean, BaseViewHolder> {

    /**
     * Takes an initial item list, which may be null as the annotation allows.
     */
    public UserInfoGiftListAdapter(int type, @Nullable List<RoomUserInfoBean.GiftWallItemsBean> data) {
        super(type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomUserInfoBean.GiftWallItemsBean item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        ImgLoader2.INSTANCE.loadImg(iv_head.getContext(), item.getGift_icon(), iv_head);

        TextView tv_num = holder.getView(R.id.tv_num);
        // The quantity is prefixed with "x", so a quantity of 3 reads "x3".
        tv_num.setText("x" + item.getQuantity());
    }

}
