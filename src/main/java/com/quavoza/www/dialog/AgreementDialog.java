package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * The user agreement asked for at the app's start: agree or decline, told to the listener as
 * onSure(true) or onSure(false). Back or a tap outside does not close it.
 */
public class AgreementDialog extends BasePopupWindow implements View.OnClickListener {

    private OnClickListener listener;

    public AgreementDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_agreement);
        setOutSideDismiss(false);
        setBackPressEnable(false);
        findViewById(R.id.tv_agree).setOnClickListener(this);
        findViewById(R.id.tv_disagree).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onSure(view.getId() == R.id.tv_agree);
        }
    }

    public interface OnClickListener {
        void onSure(boolean isSure);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }
}
