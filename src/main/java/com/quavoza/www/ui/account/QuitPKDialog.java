/*
 * The text comes from the constructor's content argument. The confirm button calls whichever
 * listener was last passed to the setter, if any, before closing, so the listener can be set or
 * replaced at any time before the tap.
 */
package com.quavoza.www.ui.account;

import android.content.Context;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Yes/no popup showing the question it is given. Confirming tells the listener and closes the
 * popup; cancelling only closes it.
 */
public class QuitPKDialog extends BasePopupWindow {

    public interface OnUnBindHintDialogClickListener {
        void onSureClick();
    }

    /**
     * Null until set; a confirm tap with no listener only closes the popup.
     */
    private OnUnBindHintDialogClickListener mListener;

    public QuitPKDialog(Context context, String content) {
        super(context);
        setContentView(R.layout.quit_pk_dialog);
        TextView tvText = findViewById(R.id.tv_text1);
        tvText.setText(content);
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
