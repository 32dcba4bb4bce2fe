/*
 * Shows a fixed-size centred dialog of 251 by 361 dp. Its close icon is the only control handled
 * in code, and setCancelable(false) stops the back key and outside taps from closing it.
 */
package com.quavoza.www.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.quavoza.www.R;
import com.quavoza.www.util.DpUtil;

public class GetLotteryDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    private ImageView ivClose;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_get_lottery;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Both sizes are given in dp and converted to pixels, so the dialog keeps its physical
        // size on every screen density.
        lp.width = DpUtil.dp2px(251);
        lp.height = DpUtil.dp2px(361);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(false);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close){
            dismiss();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The close icon is wired here, after the base class has its views, because findViewById
        // needs them.
        ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
    }

    @Override
    protected boolean canCancel() {
        return false;
    }
}
