/*
 * A popup that inflates dialog_auth in its constructor and wires its two buttons in initView. The
 * cancel button only dismisses. The auth button calls the listener before dismissing, so the
 * listener's work begins while the popup is still showing.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Asks the user to verify their identity: cancel closes the popup, the auth button notifies the
 * listener and then closes it.
 */
public class AuthDialog extends BasePopupWindow {
    /**
     * Null until setOnAuthClickListener is called and read only at tap time, so it may be set any
     * time before the tap.
     */
    private OnAuthClickListener mOnAuthClickListener;

    public AuthDialog(Context c) {
        super(c);
        setContentView(R.layout.dialog_auth);
        initView();
    }

    private void initView() {
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // The label text is set in code, replacing whatever the layout gave the view.
        tvCancel.setText("取消");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvToAuth = (TextView) findViewById(R.id.tv_to_auth);
        tvToAuth.setText("去认证");
        tvToAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap on this button just closes the popup.
                if (mOnAuthClickListener != null) {
                    mOnAuthClickListener.onAuthClick();
                }
                dismiss();
            }
        });
    }

    public void setOnAuthClickListener(OnAuthClickListener onAuthClickListener) {
        mOnAuthClickListener = onAuthClickListener;
    }

    public interface OnAuthClickListener {
        void onAuthClick();
    }
}
