/*
 * Lists users in the mic queue, with row buttons whose visibility depends on the adapter's mode
 * and on whether the row belongs to the current user. Clicks go through OnViewClickListener, which
 * the host registers with setOnViewClickListener. The button handlers read that field when tapped,
 * so registering it after rows are bound still takes effect.
 */
package com.quavoza.www.ui.room.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.PaiMaiListBean;
import com.quavoza.www.util.ImgLoader2;

public class RoomPaimaiListAdapter extends BaseQuickAdapter<PaiMaiListBean, BaseViewHolder> {
    private OnViewClickListener mOnViewClickListener;
    /**
     * Fixed at construction: 1 gives every row the go-on-mic button, and any other value gives the
     * queue view.
     */
    private int type;  //1:上麦

    public RoomPaimaiListAdapter(int layoutResId, int type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PaiMaiListBean item) {
        NiceImageView niceImage = helper.getView(R.id.iv_head);
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        TextView tvUpSeat = helper.getView(R.id.tv_up_seat);
        TextView tvCancel = helper.getView(R.id.tv_cancel);


        ImgLoader2.INSTANCE.loadImg(niceImage.getContext(), item.getAvatar(), niceImage);
        tv_name.setText(item.getNickname());

        if (item.getSex() == 1) {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
        } else if (item.getSex() == 2) {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_girl);
        } else {
            ivSex.setImageResource(R.mipmap.ic_mine_sex_boy);
        }

        if (type == 1) {
            tvCancel.setVisibility(View.GONE);
            tvUpSeat.setVisibility(View.VISIBLE);

        } else {
            // In queue mode only rows flagged isSelf show cancel; for example, five rows with only
            // the third flagged show a cancel button on the third row alone.
            if (item.isSelf()) {//正在排麦
                tvCancel.setVisibility(View.VISIBLE);
            } else {
                tvCancel.setVisibility(View.GONE);
            }
            tvUpSeat.setVisibility(View.GONE);
        }

        // Both listeners are attached on every bind whatever their visibility. A GONE button
        // cannot be tapped, and each bind replaces the listener so it captures this row's item.
        tvUpSeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onUpSeatClick(item);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnViewClickListener != null) {
                    mOnViewClickListener.onCancelClick(item);
                }
            }
        });


    }

    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onUpSeatClick(PaiMaiListBean item);

        void onCancelClick(PaiMaiListBean item);
    }
}
