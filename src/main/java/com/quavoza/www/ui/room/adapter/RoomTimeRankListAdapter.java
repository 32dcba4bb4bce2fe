/*
 * Binds one ranking entry into a row: name, avatar loaded through ImgLoader2, a rank badge whose
 * background depends on the rank, and a looping live animation when the room state is 1. Rank 1
 * gets a fixed leader text, and any other rank shows the gap to the rank above. The titleTypeEnum
 * given at construction hides the sex icon when it is "ROOM" and shows it for any other value.
 */
package com.quavoza.www.ui.room.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomTimeRankListBean;
import com.quavoza.www.util.ImgLoader2;
import com.quavoza.www.util.StringUtil;

/**
 * 房间热门榜
 */
public class RoomTimeRankListAdapter extends BaseQuickAdapter<RoomTimeRankListBean.HotRankBean, BaseViewHolder> {

    /**
     * Compared against "ROOM" on every bind, so it must not be null.
     */
    private String titleTypeEnum;

    public RoomTimeRankListAdapter(int type, String titleTypeEnum) {
        super(type);
        this.titleTypeEnum = titleTypeEnum;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomTimeRankListBean.HotRankBean item) {
        ImageView iv_sex = holder.getView(R.id.iv_sex);
        if (titleTypeEnum.equals("ROOM")) {
            iv_sex.setVisibility(View.GONE);
        } else {
            iv_sex.setVisibility(View.VISIBLE);
            // Only 2 selects the girl icon; 1 and any other value, such as 0, fall back to the boy
            // icon.
            switch (item.getSex()) {
                case 1:
                    iv_sex.setImageResource(R.mipmap.ic_mine_sex_boy);
                    break;
                case 2:
                    iv_sex.setImageResource(R.mipmap.ic_mine_sex_girl);
                    break;
                default:
                    iv_sex.setImageResource(R.mipmap.ic_mine_sex_boy);
                    break;
            }
        }

        ImageView iv_status = holder.getView(R.id.iv_status);
        if (item.getRoom_state() == 1) {
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setImageResource(R.drawable.animation_room_hot_rank_liveing);
            // The drawable set just above is cast to AnimationDrawable, so that resource has to
            // stay an animation-list; setOneShot(false) makes it loop.
            AnimationDrawable animationDrawable = (AnimationDrawable) iv_status.getDrawable();
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        } else {
            iv_status.setVisibility(View.GONE);
        }

        ((TextView) holder.getView(R.id.tv_name)).setText(item.getName());
        NiceImageView iv_head = holder.getView(R.id.iv_head);
        ImgLoader2.INSTANCE.loadImg(iv_head.getContext(), item.getThumb(), iv_head);
        TextView tv_num = holder.getView(R.id.tv_num);
        // Appending an empty string turns the int rank into text, so rank 3 shows "3".
        tv_num.setText(item.getRank() + "");
        TextView tv_top = holder.getView(R.id.tv_top);
        TextView tv_bottom = holder.getView(R.id.tv_bottom);
        // Ranks 1 to 3 each get their own badge background; every other rank, including 0 or
        // negative values, shares the default one.
        switch (item.getRank()) {
            case 1:
                tv_num.setBackgroundResource(R.drawable.shape_circle_red_25);
                break;
            case 2:
                tv_num.setBackgroundResource(R.drawable.shape_circle_blue_25);
                break;
            case 3:
                tv_num.setBackgroundResource(R.drawable.shape_circle_ff9061_25);
                break;
            default:
                tv_num.setBackgroundResource(R.drawable.shape_circle_6f7092_25);
                break;
        }
        if (item.getRank() == 1) {
            tv_top.setVisibility(View.GONE);
            tv_bottom.setText("当前无人能及");
        } else {
            tv_top.setVisibility(View.VISIBLE);
            tv_top.setText("距离上一名");
            // The gap is truncated toward zero as a long before StringUtil.toWan formats it, so a
            // gap of 1234.9 is passed on as 1234.
            tv_bottom.setText(StringUtil.toWan(Double.valueOf(item.getGap()).longValue()));
        }

    }
}
