/*
 * Renders each collected room as a row with a cover thumbnail, name and room number, an indicator
 * icon chosen by room state, and a cancel button whose taps go to a listener the owner supplies.
 * Image, icon visibility and click target are set again on every bind, so a recycled row keeps
 * nothing from the item it showed before.
 */
package com.quavoza.www.ui.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.CollectionListBean;
import com.quavoza.www.util.ImgLoader2;

public class CollectionAdapter extends BaseQuickAdapter<CollectionListBean, BaseViewHolder> {

    public CollectionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CollectionListBean item) {
        NiceImageView niceImageView = holder.getView(R.id.avatar);
        // With an empty thumb no image request is made and the image is cleared. The suffix asks
        // the image host for a 300x300 webp thumbnail.
        if (!TextUtils.isEmpty(item.getThumb())) {
            ImgLoader2.INSTANCE.loadImg(mContext, item.getThumb(), niceImageView ,"?imageMogr2/format/webp/thumbnail/300x300");
        } else {
            niceImageView.setImageDrawable(null);
        }
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getName());

        TextView tvRoomId = holder.getView(R.id.tv_room_id);
        tvRoomId.setText("房间ID:"+item.getNice_num());

        TextView tvCancel = holder.getView(R.id.tv_cancel);
        ImageView ivIsRoom = holder.getView(R.id.iv_is_room);
        // Only room state 2 hides the icon, and every other value, including unknown ones, shows
        // it. INVISIBLE keeps the icon's space, so the row layout does not shift between states.
        if(2==item.getRoom_state()){
            ivIsRoom.setVisibility(View.INVISIBLE);
        }else{
            ivIsRoom.setVisibility(View.VISIBLE);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after binding still works; without one the
                // tap does nothing and the item stays in the list.
                if (mOnCancelClickListener != null) {
                    mOnCancelClickListener.onCancelClick(item);
                }
            }
        });
    }

    private OnCancelClickListener mOnCancelClickListener;

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        mOnCancelClickListener = onCancelClickListener;
    }

    public interface OnCancelClickListener {
        void onCancelClick(CollectionListBean collectionListBean);
    }
}
