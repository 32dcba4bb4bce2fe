/*
 * Confirm/cancel tip dialog built on ShowDialog: callers set title, content, button texts, confirm
 * color and listeners before it is shown, and onUpdate copies them into the dialog_normal_tips
 * views. A missing title or button text falls back to a built-in default label, and either button
 * runs its listener, if one is set, and then dismisses.
 */
package com.quavoza.core.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.quavoza.core.R;

public class NormalTip extends ShowDialog {
    private TipSureListener sureListener;
    private TipCancelListener cancelListener;
    protected String mTextSure;
    protected String mTextCancel;//取消显示内容
    private String mTitle;
    private String mContent;
    private int mTextSureColor;
    /**
     * Must not be null, since onUpdate unboxes it in an if test; true hides the cancel button.
     */
    private Boolean isOnlySure = false;//是否只有确定键
    private Context context;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setContent(String content) {
        this.mContent = content;
    }

    public void setOnlySure(Boolean onlySure) {
        isOnlySure = onlySure;
    }

    public void setSureListener(TipSureListener sureListener) {
        this.sureListener = sureListener;
    }

    public void setCancelListener(TipCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public NormalTip(Context context) {
        super(context);
        this.context = context;
        // The confirm text defaults to the platform white unless setTextSureColor replaces it
        // before onUpdate runs.
        mTextSureColor = mContext.getResources().getColor(android.R.color.white);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_normal_tips;
    }

    @Override
    public void onUpdate(DialogHelper helper) {
        widthScale(0.76f);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView btn_cancel = helper.getView(R.id.btn_cancel);
        TextView btn_confirm = helper.getView(R.id.btn_confirm);
        // TextUtils.isEmpty treats null and zero-length text alike, so an unset title gets the
        // default label.
        tv_title.setText(TextUtils.isEmpty(mTitle) ? "提示" : mTitle);
        if (!TextUtils.isEmpty(mTextSure)) {
            btn_confirm.setText(mTextSure);
        } else {
            btn_confirm.setText("确定");
        }
        if (!TextUtils.isEmpty(mTextCancel)) {
            btn_cancel.setText(mTextCancel);
        } else {
            btn_cancel.setText("取消");
        }
        btn_confirm.setTextColor(mTextSureColor);
        // Content has no default; a null mContent leaves the TextView blank.
        tv_content.setText(mContent);
        helper.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sureListener != null) {
                    sureListener.onSure();
                }
                // Dismiss runs after the listener, so the listener still runs while the dialog is
                // showing.
                NormalTip.this.dismiss();
            }
        });
        helper.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                NormalTip.this.dismiss();
            }
        });
        // Only hides; nothing here makes the cancel button visible again.
        if (isOnlySure) {
            btn_cancel.setVisibility(View.GONE);
        }
    }

    public void setTextSure(String mTextSure) {
        this.mTextSure = mTextSure;
    }

    public void setTextCancel(String mTextCancel) {
        this.mTextCancel = mTextCancel;
    }

    public void setTextSureColor(int mTextSureColor) {
        this.mTextSureColor = mTextSureColor;
    }
}
