/*
 * Binds recently visited rooms to rows showing cover, name, room number and last visit time. An
 * open-room icon and a footer hint are shown per row, and both have their visibility set in each
 * branch so recycled rows never keep another row's state.
 */
package com.quavoza.www.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RecentlyRoomListBean;
import com.quavoza.www.util.ImgLoader2;

public class RecentlyRoomAdapter extends BaseQuickAdapter<RecentlyRoomListBean, BaseViewHolder> {

    public RecentlyRoomAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final RecentlyRoomListBean item) {
        NiceImageView niceImageView = holder.getView(R.id.avatar);
        ImageView ivIsRoom = holder.getView(R.id.iv_is_room);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvRoomId = holder.getView(R.id.tv_room_id);
        TextView tvTime = holder.getView(R.id.tv_time);
        TextView tvBottom = holder.getView(R.id.tv_bottom);

        ImgLoader2.INSTANCE.loadImg(niceImageView.getContext(),item.getThumb(),niceImageView);
        tvName.setText(item.getName());
        tvRoomId.setText("房间ID:"+item.getNice_num());
        tvTime.setText(item.getLast_visitor_at());
        //只在最后一条下方显示底部提示
        if(holder.getLayoutPosition() == getData().size()-1){
            tvBottom.setVisibility(View.VISIBLE);
        }else{
            tvBottom.setVisibility(View.GONE);
        }
        // Only is_open equal to 1 shows the icon. GONE removes its space from the row rather than
        // leaving a gap.
        if(item.getIs_open() == 1){
            ivIsRoom.setVisibility(View.VISIBLE);
        }else{
            ivIsRoom.setVisibility(View.GONE);
        }
    }
}
