package com.quavoza.www.ui.account;

import android.content.Context;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * Popup telling that the third-party account is already bound to another user; the button
 * closes it.
 */
public class BindOtherAccountHintDialog extends BasePopupWindow {

    public BindOtherAccountHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_bind_other_account_hint);
        findViewById(R.id.tv_agree).setOnClickListener(v -> dismiss());
    }
}
