/*
 * Simple notice dialog showing a title and content passed in the fragment arguments under "title"
 * and "content". A single confirm button dismisses it. The base class supplies the layout, the
 * style and cancelability through the overridden hooks. The window is centered, full width, wraps
 * its content height and is drawn at 95% opacity.
 */
package com.quavoza.www.ui.account;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.dialog.AbsDialogFragment;

public class HintDialog extends AbsDialogFragment implements View.OnClickListener {
    private String title = "";


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_know_hint;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The existing attributes are modified and written back, so only width, height, gravity
        // and alpha change.
        WindowManager.LayoutParams params = window.getAttributes();

        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        params.alpha = 0.95f;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.AnimCenter);
    }

    private TextView tvText;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tv = findViewById(R.id.tv_content);
        tvText = findViewById(R.id.tv_agree);
        tvText.setOnClickListener(this);
        // Missing arguments, or an empty value for a key, leave the layout's default text in that
        // view.
        Bundle b = getArguments();
        if (b != null) {
            String txt = b.getString("content", "");
            String title = b.getString("title", "");
            if (!TextUtils.isEmpty(txt)) {
                tv.setText(txt);
            }
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {
            // Dismissing while allowing state loss avoids the exception a plain dismiss throws
            // after the host has saved its state.
            dismissAllowingStateLoss();
        }
    }

}
