/*
 * Binds each FansBean to one row of the room-share list: display name, badge icons, sex icon,
 * avatar, a marker for users who are in a room, signature and an invite button. The button does
 * nothing itself; it forwards the row's item to the listener the hosting screen registers, if one
 * is set. Display name, room marker, avatar border and signature are each set in both branches of
 * their checks so that a recycled row shows no value left from an earlier user.
 */
package com.quavoza.www.ui.room.share;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.FansBean;
import com.quavoza.www.util.IconListView;
import com.quavoza.www.util.ImgLoader2;

import java.util.List;

public class RoomShareAdapter extends BaseQuickAdapter<FansBean, BaseViewHolder> {


    public RoomShareAdapter(int layoutResId, List<FansBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FansBean item) {
        NiceImageView avatar = (NiceImageView) helper.getView(R.id.avatar);
        ImageView view_room_live = (ImageView) helper.getView(R.id.iv_room_status);
        TextView tv_nickname = (TextView) helper.getView(R.id.tv_nickname);
        ImageView view_sex_age = (ImageView) helper.getView(R.id.view_sex_age);
        IconListView iv_list = (IconListView) helper.getView(R.id.iv_list);
        TextView tv_content = (TextView) helper.getView(R.id.tv_content);
        ImageView iv_attention_state = helper.getView(R.id.iv_attention_state);
        // A non-empty remark name wins over the nickname.
        if (!TextUtils.isEmpty(item.remark_name)) {
            tv_nickname.setText(item.remark_name);
        } else {
            tv_nickname.setText(item.nickname);
        }
        iv_list.setNewData(item.user_icon_new_list);
        switch (item.sex) {
            case 0:
            // Sex values 0 and 1 both show the boy icon; 2 shows the girl icon.
            case 1:
                view_sex_age.setImageResource(R.mipmap.ic_mine_sex_boy);
                break;
            case 2:
                view_sex_age.setImageResource(R.mipmap.ic_mine_sex_girl);
                break;
        }
        ImgLoader2.INSTANCE.loadImg(avatar.getContext(), item.avatar, avatar);
        // A non-empty room_num shows the room status icon and a pink avatar border; otherwise the
        // icon is removed from layout and the border is made fully transparent.
        if (!TextUtils.isEmpty(item.room_num)) {
            view_room_live.setVisibility(View.VISIBLE);
            avatar.setBorderColor(Color.parseColor("#FF62F1"));
        } else {
            view_room_live.setVisibility(View.GONE);
            avatar.setBorderColor(Color.parseColor("#00000000"));
        }
        if (TextUtils.isEmpty(item.signature)) {
            tv_content.setText("TA很懒，还没有签名！");
        } else {
            tv_content.setText(item.signature);
        }
        iv_attention_state.setImageResource(R.mipmap.icon_room_share_btn);
        // A fresh listener is set on every bind, so a recycled row always reports the item it
        // currently shows.
        iv_attention_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemAttentionClickListener != null) {
                    onItemAttentionClickListener.onItemAttentionClick(item);
                }
            }
        });
    }

    public interface OnItemAttentionClickListener {
        void onItemAttentionClick(FansBean item);
    }

    /**
     * Stays null until set, and while it is null invite taps are ignored.
     */
    OnItemAttentionClickListener onItemAttentionClickListener;

    public void setOnItemAttentionClickListener(OnItemAttentionClickListener onItemAttentionClickListener) {
        this.onItemAttentionClickListener = onItemAttentionClickListener;
    }
}
