/*
 * Shows a full-width centred prompt about teen mode with three controls. Confirm and the close
 * icon only dismiss it. The open control starts the teen-mode screen and then dismisses.
 * setCancelable(true) also lets the back key close it.
 */
package com.quavoza.www.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.quavoza.www.R;
import com.quavoza.www.room.Navigator;

public class TeenModeDialogFragment extends AbsDialogFragment implements View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_teen_mode_layout;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        // Uses the centre animation style for showing and hiding.
        window.setWindowAnimations(R.style.AnimCenter);
        setCancelable(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            dismiss();
        } else if (id == R.id.tv_open_teen_mode) {
            // Navigation uses mContext while the dialog is still attached, before dismiss runs.
            Navigator.navToTeenActivity(mContext);
            dismiss();
        }else if (id == R.id.iv_close) {
                dismiss();
        } }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // All three controls share this fragment's onClick, which tells them apart by view id.
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_open_teen_mode).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

    }



    @Override
    protected boolean canCancel() {
        return false;
    }
}
