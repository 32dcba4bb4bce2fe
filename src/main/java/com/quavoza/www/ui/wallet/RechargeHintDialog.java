package com.quavoza.www.ui.wallet;

import android.content.Context;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup shown when a recharge starts with the recharge agreement unticked. Agreeing tells the
 * listener; cancelling closes the popup.
 */
public class RechargeHintDialog extends BasePopupWindow {

    public interface onAgreeClickListener {
        void onAgreeClick();
    }

    private onAgreeClickListener mListener;

    public RechargeHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_recharge_hint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onAgreeClick();
            }
        });
    }

    public void setOnAgreeClickListener(onAgreeClickListener listener) {
        mListener = listener;
    }
}
