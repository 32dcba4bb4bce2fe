package com.quavoza.www.ui.account;

import android.content.Context;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup confirming the unbinding of a third-party account. Confirming tells the listener and
 * closes the popup; cancelling only closes it.
 */
public class UnBindHintDialog extends BasePopupWindow {

    public interface OnUnBindHintDialogClickListener {
        void onSureClick();
    }

    private OnUnBindHintDialogClickListener mListener;

    public UnBindHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_unbind_hint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSureClick();
            }
            dismiss();
        });
    }

    public void setOnUnBindHintDialogClickListener(OnUnBindHintDialogClickListener listener) {
        mListener = listener;
    }
}
