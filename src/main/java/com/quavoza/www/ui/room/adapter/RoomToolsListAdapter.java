/*
 * Binds a room tool row: a local drawable resource as the icon, the tool name, and an on/off badge
 * whose visibility follows isShow and whose text and background follow isOpen.
 */
package com.quavoza.www.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomToolsBean;

/**
 * 房间工具列表
 */
public class RoomToolsListAdapter extends BaseQuickAdapter<RoomToolsBean, BaseViewHolder> {

    public RoomToolsListAdapter(int type) {
        super(type);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomToolsBean item) {

        ImageView iv_img = helper.getView(R.id.iv_img);
        TextView tv_is_open = helper.getView(R.id.tv_is_open);
        TextView tv_name = helper.getView(R.id.tv_name);

        iv_img.setImageResource(item.getResId());

        // isOpen is only read when isShow is true; a hidden badge ignores it.
        if (item.isShow()) {
            tv_is_open.setVisibility(View.VISIBLE);
            // Text and background are set together in each branch, so a recycled row never keeps
            // the other state's look.
            if (item.isOpen()) {
                tv_is_open.setText("已开启");
                tv_is_open.setBackgroundResource(R.drawable.shape_ff2091_radius_8);
            } else {
                tv_is_open.setText("已关闭");
                tv_is_open.setBackgroundResource(R.drawable.shape_171835_radius_8);
            }
        } else {
            tv_is_open.setVisibility(View.GONE);
        }

        tv_name.setText(item.getName());

    }
}
