/*
 * Lists a room's staff with an avatar, an optional badge image, the nickname and ID, plus either a
 * role tag or a remove button. Which of the two appears depends on the entry's getIs_house code
 * and on the identify value passed at construction. A remove button shows only when identify is
 * strictly higher than the entry's code, and remove taps hand the whole bean to
 * OnRemoveClickListener.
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
import com.quavoza.www.bean.RoomSetManagerBean;
import com.quavoza.www.util.ImgLoader2;

/**
 * 房间 - 设置 - 房管
 */
public class RoomSetManagerAdapter extends BaseQuickAdapter<RoomSetManagerBean.DataBean, BaseViewHolder> {
    private OnRemoveClickListener mOnRemoveClickListener;
    /**
     * This is the numeric code compared against each entry's getIs_house; in the checks below, a
     * larger value ranks higher.
     */
    private int identify;

    public RoomSetManagerAdapter(int layoutResId, int identify) {
        super(layoutResId);
        this.identify = identify;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomSetManagerBean.DataBean item) {
        NiceImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvId = helper.getView(R.id.tv_id);
        TextView tvRoomRole = helper.getView(R.id.tv_room_role);
        TextView tvRemove = helper.getView(R.id.tv_remove);


        ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getAvatar(), ivHead);
        ImageView ivIdentify = helper.getView(R.id.iv_identify);

        // A null or empty badge URL hides the badge, so a recycled row does not keep an old image.
        if (TextUtils.isEmpty(item.getHouse_url())) {
            ivIdentify.setVisibility(View.GONE);
        } else {
            ivIdentify.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(ivIdentify.getContext(), item.getHouse_url(), ivIdentify);
        }
        tvName.setText(item.getNickname());
        tvId.setText("ID:" + item.getMember_no());

        //房管身份：50管理、60主持
        //自己的身份高于对方时才显示移除

        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnRemoveClickListener != null) {
                    mOnRemoveClickListener.onRemoveClick(item);
                }
            }
        });


        // Code 70 shows the role tag with no remove button, whatever identify is.
        if (item.getIs_house() == 70) {
            tvRoomRole.setVisibility(View.VISIBLE);
            tvRemove.setVisibility(View.GONE);
        } else {
            tvRoomRole.setVisibility(View.GONE);

            // For example, identify 60 against an entry of 50 shows the button, while identify 50
            // against 50, or 50 against 60, hides it.
            if (identify <= item.getIs_house()) {
                tvRemove.setVisibility(View.GONE);
            } else {
                tvRemove.setVisibility(View.VISIBLE);
            }

            // Codes other than 60 and 50 leave the button text as it was from the previous bind or
            // the layout default.
            if (item.getIs_house() == 60) {
                tvRemove.setText("移除主持");
            } else if (item.getIs_house() == 50) {
                tvRemove.setText("移除管理");
            }
        }
    }

    public void setOnRemoveClickListener(OnRemoveClickListener mOnRemoveClickListener) {
        this.mOnRemoveClickListener = mOnRemoveClickListener;
    }

    /**
     * 移除管理点击
     */
    public interface OnRemoveClickListener {
        void onRemoveClick(RoomSetManagerBean.DataBean item);
    }
}
