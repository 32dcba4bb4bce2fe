/*
 * Shows a popup whose content is the caller's text, placed in tv_content once at construction.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 获取权限提示框
 */
public class GetPermnHintDialog extends BasePopupWindow {
    private TextView tvContent;
    /**
     * Holds the constructor argument; tvContent was filled once and is not refreshed from this
     * field.
     */
    private String showText;

    public GetPermnHintDialog(Context context, String showText) {
        super(context);
        this.showText = showText;
        setContentView(R.layout.permissions_hint_dialog);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText(showText);
    }

}
