/*
 * Binds one online room user per row: an avatar loaded through ImgLoader2, the nickname, a row of
 * icons, a sex icon and an optional role label. Every one of these views is set again on each
 * bind, so a recycled row never keeps the previous user's sex icon or role text.
 */
package com.quavoza.www.ui.room.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomOnlineListBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;

public class RoomOnlineListAdapter extends BaseQuickAdapter<RoomOnlineListBean.OnlineListBean, BaseViewHolder> {

    public RoomOnlineListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RoomOnlineListBean.OnlineListBean bean) {
        NiceImageView niceImage = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView ivSex = holder.getView(R.id.iv_sex);
        IconListView iconListView = holder.getView(R.id.icon_list);
        TextView tv_right = holder.getView(R.id.tv_right);
        ImgLoader2.INSTANCE.loadImg(niceImage.getContext(), bean.getAvatar(), niceImage);
        tvName.setText(bean.getNickname());
        iconListView.setNewData(bean.getUser_icon_new_list_v2());
        // Sex 1 maps to the boy icon and 2 to the girl icon, while 0 or any other code falls back
        // to the boy icon.
        switch (bean.getSex()) {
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
        // TextUtils.isEmpty is true for both null and "", so a user without a role description
        // gets the label hidden rather than shown blank.
        if (TextUtils.isEmpty(bean.getRole_desc())) {
            tv_right.setVisibility(View.GONE);
        } else {
            tv_right.setVisibility(View.VISIBLE);
            tv_right.setText(bean.getRole_desc());
        }
    }
}
