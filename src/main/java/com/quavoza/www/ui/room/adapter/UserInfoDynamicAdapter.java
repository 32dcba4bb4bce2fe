/*
 * Shows a list of image address strings, loading each one into the row's iv_head through
 * ImgLoader2.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

/**
 * 动态列表
 */
public class UserInfoDynamicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The list given here becomes the adapter's initial data and may be null, as the annotation
     * allows.
     */
    public UserInfoDynamicAdapter(int type, @Nullable List<String> data) {
        super(type, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView iv_head = holder.getView(R.id.iv_head);
        ImgLoader2.INSTANCE.loadImg(iv_head.getContext(), item, iv_head);
    }

}
