/*
 * Lists users blocked from the room, each with an avatar, name, ID, block time and an unblock
 * button. Taps on that button reach the listener set with setOnCancelClickListener and pass the
 * row's uid rather than the whole bean. The click handler reads the field when tapped, so the
 * listener can be set before or after rows bind.
 */
package com.quavoza.www.ui.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomSetBlackListBean;
import com.quavoza.www.util.ImgLoader2;

/**
 * 房间 - 设置 - 黑名单
 */
public class RoomSetBlackAdapter extends BaseQuickAdapter<RoomSetBlackListBean, BaseViewHolder> {
    private OnCancelClickListener onCancelClickListener;

    public RoomSetBlackAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomSetBlackListBean item) {
        NiceImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvId = helper.getView(R.id.tv_id);
        TextView tvCancel = helper.getView(R.id.tv_cancel);
        TextView tvTime = helper.getView(R.id.tv_time);

        ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getHead(), ivHead);
        // The prefix is fixed text, so a number of 10086 shows as "ID:10086".
        tvId.setText("ID:" + item.getNumber());
        tvTime.setText("拉黑时间：" + item.getKick_out_time());
        tvName.setText(item.getNick_name());
        // The button label is set on every bind rather than relying on the layout's text.
        tvCancel.setText("取消拉黑");

        //取消拉黑
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelClickListener != null) {
                    // With no listener registered the tap is ignored.
                    onCancelClickListener.onCancelClick(item.getUid());
                }
            }
        });
    }

    //取消拉黑
    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface OnCancelClickListener {
        void onCancelClick(int id);
    }
}
