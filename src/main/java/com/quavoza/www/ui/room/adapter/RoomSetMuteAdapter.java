/*
 * Lists users muted in the room, each with an avatar, nickname, ID, mute duration and a cancel
 * button. Each row's data comes from the bean's nested user. Cancel taps pass the whole bean to
 * the listener set through setOnCancelClickListener, which the click handler reads at tap time.
 */
package com.quavoza.www.ui.room.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomMuteListBean;
import com.quavoza.www.util.ImgLoader2;

/**
 * 房间 - 设置 - 禁言
 */
public class RoomSetMuteAdapter extends BaseQuickAdapter<RoomMuteListBean, BaseViewHolder> {
    private onCancelClickListener onCancelClickListener;

    public RoomSetMuteAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomMuteListBean item) {
        NiceImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvId = helper.getView(R.id.tv_id);
        TextView tvCancel = helper.getView(R.id.tv_cancel);
        TextView tvTime = helper.getView(R.id.tv_time);

        // getUser must be non-null, since it is read three times for the avatar, the nickname and
        // the member number.
        ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getUser().getAvatar(), ivHead);
        tvName.setText(item.getUser().getNickname());
        tvId.setText("ID:" + item.getUser().getMember_no());
        // getLen_time is shown as received after a fixed prefix, with no unit conversion.
        tvTime.setText("禁言时间：" + item.getLen_time());

        //取消禁言
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelClickListener != null) {
                    // With no listener set the tap does nothing.
                    onCancelClickListener.onCancelClick(item);
                }
            }
        });
    }

    //取消禁言
    public void setOnCancelClickListener(RoomSetMuteAdapter.onCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public interface onCancelClickListener {
        void onCancelClick(RoomMuteListBean item);
    }
}
