/*
 * A two-choice confirmation popup whose wording depends on the type passed in: 1 asks to unbind an
 * account, and any other value asks to continue a withdrawal. Cancel only dismisses. Confirm
 * dismisses and then reports the same type to the listener set through setOnSureClickListener, so
 * one callback can tell the two uses apart.
 */
package com.quavoza.www.ui.wallet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

public class AgainSureDialog extends BasePopupWindow {

    private int type;

    public AgainSureDialog(Context context, int type) {
        super(context);
        this.type = type;
        setContentView(R.layout.dialog_withdraw_againsure);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvSure = (TextView) findViewById(R.id.tv_sure);
        if (type == 1) {
            tvContent.setText("您确定解绑此账户吗？");
            tvSure.setText("确定解绑");
        } else {
            tvContent.setText("您确定要继续提现吗？");
            tvSure.setText("确定提现");
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The popup closes before the callback runs. If no listener was registered, a confirm tap
        // just closes it.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (onSureClickListener != null) {
                    onSureClickListener.onSureClick(type);
                }
            }
        });
    }

    private onSureClickListener onSureClickListener;

    public void setOnSureClickListener(AgainSureDialog.onSureClickListener mListener) {
        this.onSureClickListener = mListener;
    }

    /**
     * Implementations get back the type given to the constructor, for example 1 for an unbind
     * confirmation.
     */
    interface onSureClickListener {
        void onSureClick(int type);
    }

}
