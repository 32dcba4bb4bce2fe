/*
 * Binds one visitor record to a list row. It loads the avatar, rings it and shows a room badge
 * when the record has a nonzero room id, and picks a sex icon. It fills or hides the badge list,
 * then writes the last-visit time and a visit-count line whose wording depends on the type given
 * to the constructor. Rows are recycled, so every branch sets both states (shown or hidden, set or
 * cleared), and nothing from a previous record stays on screen.
 */
package com.quavoza.www.ui.mine.visitor;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.MyVisitorListBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;

public class MyVisitorAdapter extends BaseQuickAdapter<MyVisitorListBean.VisitorRecordVoBean, BaseViewHolder> {
    /**
     * Type 1 selects the "visited you" wording, and any other value selects the other wording.
     */
    private int type;

    public MyVisitorAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyVisitorListBean.VisitorRecordVoBean item) {
        NiceImageView avatar = helper.getView(R.id.avatar);
        ImageView ivRoomStatus = helper.getView(R.id.iv_room_status);
        TextView tvNickname = helper.getView(R.id.tv_nickname);
        ImageView ivSex = helper.getView(R.id.view_sex_age);
        IconListView ivKnight = helper.getView(R.id.iv_knight);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvVisitorNum = helper.getView(R.id.tv_visitor_num);

        ImgLoader2.INSTANCE.loadImg(avatar.getContext(), item.getAvatar(), avatar);

        // A room id of 0 means no ring and no badge. Any other id gives a 1px pink ring and shows
        // the badge.
        if (item.getThis_room_id()==0) {
            avatar.setBorderWidth(0);
            avatar.setBorderColor(0);
            ivRoomStatus.setVisibility(View.GONE);
        } else {
            avatar.setBorderWidth(1);
            avatar.setBorderColor(Color.parseColor("#FF509B"));
            ivRoomStatus.setVisibility(View.VISIBLE);
        }
        tvNickname.setText(item.getNickname());
        // The sex is a numeric string. 2 selects the girl icon, while 1 and every other number
        // select the boy icon. An empty value clears the icon.
        if (!TextUtils.isEmpty(item.getSex())) {
            // The string is parsed once per comparison. A non-empty value that is not a number
            // makes parseInt throw NumberFormatException.
            if (Integer.parseInt(item.getSex()) == 1) {
                ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
            } else if (Integer.parseInt(item.getSex()) == 2) {
                ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
            } else {
                ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
            }
        } else {
            ivSex.setImageDrawable(null);
        }
        // A null list and an empty list both hide the badge view.
        if (item.getUser_icon_new_list()!=null && !item.getUser_icon_new_list().isEmpty()) {
            ivKnight.setVisibility(View.VISIBLE);
            ivKnight.setNewData(item.getUser_icon_new_list());
        } else {
            ivKnight.setVisibility(View.GONE);
        }

        tvTime.setText(item.getLast_visitor_at());
        // Example: with visit_num 3, type 1 shows "第3次访问你" and type 2 shows "第3次访问TA".
        if (type == 1) {
            tvVisitorNum.setText("第"+item.getVisit_num()+"次访问你");
        } else {
            tvVisitorNum.setText("第"+item.getVisit_num()+"次访问TA");
        }
    }
}
