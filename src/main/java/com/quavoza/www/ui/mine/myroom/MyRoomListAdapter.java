/*
 * Binds each MyRoomListBean into a room row: cover image, room name, an ID line built from the
 * external id, a highlight and live icon for open rooms, and an optional badge image. The join
 * button forwards the row's bean to the listener set through setOnJoinRoomClickListener; with no
 * listener set, taps do nothing.
 */
package com.quavoza.www.ui.mine.myroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.MyRoomListBean;
import com.quavoza.www.util.ImgLoader2;

public class MyRoomListAdapter extends BaseQuickAdapter<MyRoomListBean, BaseViewHolder> {

    private onJoinRoomClickListener mOnJoinRoomClickListener;

    public MyRoomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRoomListBean item) {
        RelativeLayout rlBg=((RelativeLayout) helper.getView(R.id.rl_bg));
        RoundedImageView thumb=((RoundedImageView) helper.getView(R.id.thumb));
        ImageView roomType=((ImageView) helper.getView(R.id.iv_room_type));
        ImageView iv_is_living=((ImageView) helper.getView(R.id.iv_is_living));
        TextView tv_room_name=(TextView) helper.getView(R.id.tv_room_name);
        TextView tv_room_id=(TextView) helper.getView(R.id.tv_room_id);
        TextView tv_join_room=(TextView) helper.getView(R.id.tv_join_room);
        ImgLoader2.INSTANCE.loadImg(thumb.getContext(),item.getCover(),thumb);
        tv_room_name.setText(item.getRoom_name());
        tv_room_id.setText("房间ID:" + item.getExternal_id());

        // Each branch sets both the background and the live icon, because rows are reused and
        // would otherwise keep the previous room's look; resource 0 clears the background.
        if (item.isIs_open()) {
            rlBg.setBackgroundResource(R.drawable.shape_ff63c5_fffbda_radius_10);
            iv_is_living.setVisibility(View.VISIBLE);
        } else {
            rlBg.setBackgroundResource(0);
            iv_is_living.setVisibility(View.GONE);
        }
        // An empty or null badge hides the icon; otherwise the icon is shown and loaded from the
        // badge value.
        if (TextUtils.isEmpty(item.getBadge())) {
            roomType.setVisibility(View.GONE);
        } else {
            roomType.setVisibility(View.VISIBLE);
            ImgLoader2.INSTANCE.loadImg(roomType.getContext(),item.getBadge(),roomType);
        }
        // A new click listener is set on every bind, so a reused row reports the bean it shows now
        // rather than an earlier one.
        tv_join_room.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnJoinRoomClickListener != null) {
                    mOnJoinRoomClickListener.onJoinRoomClick(item);
                }
            }
        });
    }

    /**
     * 设置跳转房间点击监听器
     */
    public void setOnJoinRoomClickListener(onJoinRoomClickListener onJoinRoomClickListener) {
        this.mOnJoinRoomClickListener = onJoinRoomClickListener;
    }

    public interface onJoinRoomClickListener {
        void onJoinRoomClick(MyRoomListBean myRoomListBean);
    }
}
