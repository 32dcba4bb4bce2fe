/*
 * Binds each AllMatchListBean to a row that shows the room cover, the room name and an invite
 * icon. Tapping the icon hands that row's bean to the single listener set through
 * setOnInvitePkListener; PKInviteDialog uses it to send the invite.
 */
package com.quavoza.www.ui.room.pk;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.AllMatchListBean;
import com.quavoza.www.util.ImgLoader2;

public class PKMatchRecyclerAdapter extends BaseQuickAdapter<AllMatchListBean, BaseViewHolder> {

    public PKMatchRecyclerAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Stays null until set, and taps on the invite icon do nothing while it is null.
     */
    OnInvitePkListener onInvitePkListener;

    @Override
    protected void convert(BaseViewHolder holder, AllMatchListBean item) {
        NiceImageView ivHead = holder.getView(R.id.iv_head);
        ImgLoader2.INSTANCE.loadImg(ivHead.getContext(), item.getRoom_cover(), ivHead);
        TextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(item.getRoom_name());
        ImageView ivInvite = holder.getView(R.id.iv_invite);
        // A new click listener is attached on every bind, so a recycled row always reports the
        // item it currently shows.
        ivInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after rows were bound still
                // receives their clicks.
                if (onInvitePkListener != null) {
                    onInvitePkListener.onInvitePk(item);
                }
            }
        });
    }

    public void setOnInvitePkListener(OnInvitePkListener onInvitePkListener) {
        this.onInvitePkListener = onInvitePkListener;
    }

    public interface OnInvitePkListener {
        void onInvitePk(AllMatchListBean allMatchListBean);
    }

}
