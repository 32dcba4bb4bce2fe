/*
 * Shows a centred, fixed-width dialog that recommends one live room. A caller passes the room data
 * in with setDataBean. Once the activity exists, initView fills the avatar, title and host nick
 * from that data, and the join button dismisses the dialog and opens that room. The views are
 * filled only in onActivityCreated, so setDataBean has to be called before the dialog is shown. A
 * later call changes what the join button uses but not what is displayed.
 */
package com.quavoza.www.ui.widget;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavoza.common.views.NiceImageView;
import com.quavoza.www.R;
import com.quavoza.www.bean.RecommendRoomBean;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ImgLoader2;

public class RecommendRoomFragment extends AbsDialogFragment implements View.OnClickListener {
    /**
     * The room being recommended. If it is null the dialog stays blank and the join button does
     * nothing, but the close button still works.
     */
    private RecommendRoomBean.DataBean dataBean;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend_room_fragment;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is a fixed 288dp converted to pixels, and the height follows the content.
        params.width = DpUtil.dp2px(288);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimCenter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    public void setDataBean(RecommendRoomBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    private void initView() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        NiceImageView roomHead = (NiceImageView) findViewById(R.id.iv_head);
        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView name = (TextView) findViewById(R.id.tv_room_name);
        findViewById(R.id.tv_join_room).setOnClickListener(this);
        // Both click listeners are attached before this check, so closing the dialog works even
        // without data.
        if (dataBean == null) {
            return;
        }

        ImgLoader2.INSTANCE.loadImg(getContext(), dataBean.getRoom_avatar(), roomHead);
        title.setText(dataBean.getRoom_title());
        // An empty nick hides the name with INVISIBLE rather than GONE, so the layout keeps the
        // row's space.
        if (TextUtils.isEmpty(dataBean.getUser_nick())) {
            name.setVisibility(View.INVISIBLE);
        } else {
            name.setVisibility(View.VISIBLE);
            name.setText(dataBean.getUser_nick());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.tv_join_room) {
            //跳转到直播间
            if (dataBean != null) {
                //直播间id
                int room_id = dataBean.getRoom_id();
                // A room id of 0 is treated as no room: the dialog stays open and no navigation
                // happens.
                if (room_id == 0) {
                    return;
                }
                // The dialog is dismissed before navigating, so it is not left on top of the room
                // screen.
                dismiss();
                Navigator.navToJoinLiveChatRoom(getContext(), room_id, "10", "");
            }
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
