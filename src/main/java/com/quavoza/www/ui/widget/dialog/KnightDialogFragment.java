/*
 * Shows a fixed-size, centred, cancelable dialog whose open button leads to the knight VIP page
 * from the main home. setWindowAttributes sizes the window and looks up tv_open. onActivityCreated
 * then attaches the click listener, so that lookup must already have run or tv_open is still null.
 * A tap navigates once, and the dialog closes itself a second later.
 */
package com.quavoza.www.ui.widget.dialog;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;
import com.quavoza.www.util.DpUtil;

public class KnightDialogFragment extends AbsDialogFragment implements View.OnClickListener {



    /**
     * Guards against repeat taps. The first tap clears it and nothing in this class sets it back,
     * so later taps on the same instance do nothing.
     */
    public boolean isClick = true;


    private RoundedImageView avatar;
    private TextView tv_open;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_home_knight;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // The window is fixed at 255 by 303 dp regardless of screen size.
        params.width = DpUtil.dp2px(255);
        params.height = DpUtil.dp2px(303);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimCenter);
        setCancelable(true);
        tv_open = (TextView) window.findViewById(R.id.tv_open);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_open:
                if(isClick) {
                    isClick = false;
                    Navigator.navToKnightVip(mContext,"mainHome");
                    // Dismissal waits 1000 ms on the current thread's looper.
                    // dismissAllowingStateLoss does not fail if the host's state was saved in the
                    // meantime.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissAllowingStateLoss();
                        }
                    },1000);
                }
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tv_open.setOnClickListener(this);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
