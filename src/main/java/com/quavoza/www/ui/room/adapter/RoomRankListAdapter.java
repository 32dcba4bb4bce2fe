/*
 * Binds ranking entries, each row showing the nested user's avatar, nickname, icon list and sex
 * icon. A trailing text gives the points that separate this entry from the one above it. That gap
 * text is hidden for the first three indices and is restyled the same way on every bind.
 */
package com.quavoza.www.ui.room.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomRankListBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;

public class RoomRankListAdapter extends BaseQuickAdapter<RoomRankListBean.RankBean, BaseViewHolder> {
    private String typeEnum;

    public RoomRankListAdapter(int layoutResId, String typeEnum) {
        super(layoutResId);
        this.typeEnum = typeEnum;
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomRankListBean.RankBean rankBean) {
        NiceImageView niceImage = holder.getView(R.id.iv_head);
        TextView tv_name = holder.getView(R.id.tv_name);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        IconListView iconListView = holder.getView(R.id.icon_list);
        TextView tv_right = holder.getView(R.id.tv_right);

        // getUser must be non-null, because every field below is read through it.
        RoomRankListBean.RankBean.UserBean user = rankBean.getUser();
        ImgLoader2.INSTANCE.loadImg(niceImage.getContext(), user.getAvatar(), niceImage);
        tv_name.setText(user.getNickname());
        iconListView.setData(user.getIcon_list());

        switch (user.getSex()) {
            case 1:
                ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
                break;
            case 2:
                ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
                break;
            default:
                ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
                break;
        }

        // Styling is reset on each bind so a recycled row starts with no background, white text
        // and bold paint.
        tv_right.setBackgroundResource(0);
        tv_right.setTextColor(Color.parseColor("#FFFFFF"));
        tv_right.getPaint().setFakeBoldText(true);//加粗

        // Indices 0, 1 and 2 hide the gap text; index 3, for example, shows it with its
        // getPointDis value.
        if (rankBean.getIndex() == 0 || rankBean.getIndex() == 1 || rankBean.getIndex() == 2) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
        }
        // typeEnum must be non-null here, since equals is called on it.
        if (typeEnum.equals("CELEBRITY")) {
            tv_right.setText("距离前一名还差：" + rankBean.getPointDis());
        } else {
            tv_right.setText("距离前一名还差：" + rankBean.getPointDis());
        }
    }


}
