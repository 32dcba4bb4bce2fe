/*
 * Warns, before an account is deleted, that unspent Y豆 or 魅力积分 will be cleared. The cancel button
 * only closes; the confirm button closes and then calls the optional listener.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 账号注销：未消耗的Y豆或魅力积分
 */
public class AccountDeleteHintDialog extends BasePopupWindow {
    private onSureClickListener mSureClickListener;

    public AccountDeleteHintDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_account_delete_hint);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_to_auth).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss is called first, so a listener that opens another popup or screen does
                // so after this one has been asked to close.
                dismiss();
                if (mSureClickListener != null) {
                    mSureClickListener.onSureClick();
                }
            }
        });
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        tvContent.setText("检测到当前账号还有未消耗的Y豆或魅力积分，如果选择强制注销，当前账号内的Y豆或魅力积分将会被重置清空，请谨慎选择");
    }

    public void setOnSureClickListener(onSureClickListener myListener) {
        mSureClickListener = myListener;
    }


    public interface onSureClickListener {
        void onSureClick();
    }
}
