/*
 * Shows a cancelable dialog with a progress bar and two labels comparing relegation experience
 * against its maximum, both taken from a RespKightVip. Callers must pass the response through
 * setExpir before the view is created. onActivityCreated reads respVip.data immediately and has no
 * fallback when it is absent.
 */
package com.quavoza.www.ui.widget.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavoza.www.R;
import com.quavoza.www.net.bean.resp.RespKightVip;
import com.quavoza.www.ui.widget.view.KnightProgressView;
import com.quavoza.www.util.DpUtil;
import com.quavoza.www.util.ScreenDimenUtil;

public class RelegationDialogFragment extends AbsDialogFragment implements View.OnClickListener {


    private ImageView ivClose;
    private TextView tv_max;
    /**
     * Set only through setExpir. If it is still null when onActivityCreated runs, reading data
     * throws a NullPointerException.
     */
    RespKightVip respVip;
    private KnightProgressView progress;
    private TextView tv_exp;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_relegation_vip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width less 40 dp; height is fixed at 335 dp.
        params.width = ScreenDimenUtil.getInstance().getScreenWdith() - DpUtil.dp2px(40);
        params.height = DpUtil.dp2px(335);
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(true);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivClose:
                dismiss();
                break;
        }
    }

    public void setExpir(RespKightVip respVip) {
        this.respVip = respVip;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ivClose = (ImageView) findViewById(R.id.ivClose);
        tv_exp = (TextView) findViewById(R.id.tv_exp);
        ivClose.setOnClickListener(this);
        tv_max = (TextView) findViewById(R.id.tv_max);
        progress = (KnightProgressView) findViewById(R.id.progress);
        // Both experience values arrive as strings and are parsed as ints, so an empty or
        // non-numeric value throws NumberFormatException. With "120" and "300", the bar shows 120
        // of 300 and the labels read 120 and 300.
        progress.setProgress(Integer.parseInt(respVip.data.relegation_exp));
        progress.setMaxProgress(Integer.parseInt(respVip.data.max_relegation_exp));
        tv_exp.setText(respVip.data.relegation_exp);
        tv_max.setText(respVip.data.max_relegation_exp);
    }


    @Override
    protected boolean canCancel() {
        return true;
    }

}
