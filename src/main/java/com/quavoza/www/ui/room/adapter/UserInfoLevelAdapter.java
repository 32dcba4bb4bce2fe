/*
 * Shows level images, where each item is an image address string that ImgLoader2 loads into
 * iv_img; the constructor takes no initial data.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

/**
 * 等级列表
 */
public class UserInfoLevelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public UserInfoLevelAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImgLoader2.INSTANCE.loadImg(iv_img.getContext(), item, iv_img);
    }

}
