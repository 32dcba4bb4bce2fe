/*
 * A bottom sheet dialog offering to share the current room. Its window is stretched to full width,
 * sized to its content, pinned to the bottom, made slightly see-through and given a slide
 * animation. Once the activity exists it sets full-screen bar styling and wires two actions:
 * cancel closes it, and the share row opens RoomShareActivity before closing.
 */
package com.quavoza.www.ui.room.share;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;

public class RoomShareDialog extends AbsDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_room_share;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        // An alpha of 0.95 lets about five percent of what lies behind show through the whole
        // window.
        layoutParams.alpha = 0.95f;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.bottomToTopAnim);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        TextView tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        LinearLayout ll_share_app = (LinearLayout) findViewById(R.id.ll_share_app);
        tv_cancel.setOnClickListener(this);
        ll_share_app.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            // Allowing state loss lets the dialog close even if the host has already saved its
            // state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        } else if (v.getId() == R.id.ll_share_app) {
            // The context is read for navigation before the dismissal starts.
            Navigator.navToRoomShareActivity(getContext());
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

}
