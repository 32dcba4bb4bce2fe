/*
 * Binds one gift record per row: the sender's avatar and name, the receiver's name, the gift name
 * with its quantity, the send time and the gift icon. Both images are loaded through ImgLoader2,
 * each using its own image view's context.
 */
package com.quavoza.www.ui.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RoomSendGiftRecordBean;
import com.quavoza.www.util.ImgLoader2;

public class RoomSendGiftRecordAdapter extends BaseQuickAdapter<RoomSendGiftRecordBean, BaseViewHolder> {
    public RoomSendGiftRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomSendGiftRecordBean item) {
        NiceImageView ivSendHead = helper.getView(R.id.iv_send_head);
        TextView tvSendName = helper.getView(R.id.tv_send_name);
        TextView tvReceiveName = helper.getView(R.id.tv_receive_name);
        TextView tvGiftName = helper.getView(R.id.tv_gift_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        ImageView ivGiftIcon = helper.getView(R.id.iv_gift_icon);

        ImgLoader2.INSTANCE.loadImg(ivSendHead.getContext(), item.getFrom_user_avatar(), ivSendHead);
        tvSendName.setText(item.getFrom_user_nickname());
        tvReceiveName.setText(item.getTo_user_nickname());
        // Name and quantity are joined with " x", so a gift named Rose with quantity 3 shows as
        // "Rose x3".
        tvGiftName.setText(item.getGift_name() + " x" + item.getQuantity());
        // The send time is shown as received, with no parsing or formatting.
        tvTime.setText(item.getSend_time());
        ImgLoader2.INSTANCE.loadImg(ivGiftIcon.getContext(), item.getGift_icon(), ivGiftIcon);

    }
}
