/*
 * Binds each blocked-user entry to a row showing its avatar and nickname, and passes taps on the
 * row's remove icon to one listener set by the owner. The adapter never changes its own data on
 * removal; the listener receives the bean and decides what happens.
 */
package com.quavoza.www.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.BlackListBean;
import com.quavoza.www.util.ImgLoader2;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean, BaseViewHolder> {

    public BlackListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BlackListBean item) {
        NiceImageView niceImageView = holder.getView(R.id.iv_head);
        TextView tvName = holder.getView(R.id.tv_name);
        ImageView imageView = holder.getView(R.id.iv_remove);

        ImgLoader2.INSTANCE.loadImg(niceImageView.getContext(),item.getAvatar(),niceImageView);
        tvName.setText(item.getNickname());

        // A new click listener is attached on every bind, so the captured item always matches the
        // row's current data after the view is recycled.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it may be set after rows are bound; with
                // none set the tap does nothing.
                if (mOnRemoveClickListener != null) {
                    mOnRemoveClickListener.onRemoveClick(item);
                }
            }
        });
    }

    private OnRemoveClickListener mOnRemoveClickListener;

    public void setOnRemoveClickListener(OnRemoveClickListener onRemoveClickListener) {
        mOnRemoveClickListener = onRemoveClickListener;
    }

    public interface OnRemoveClickListener {
        void onRemoveClick(BlackListBean blackListBean);
    }
}
