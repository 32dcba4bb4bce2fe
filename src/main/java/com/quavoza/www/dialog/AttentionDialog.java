/*
 * Confirms unfollowing a user, reusing the message-deletion layout and replacing its texts.
 * fromType 1 shows a warning that the friend relationship also ends; any other value shows a plain
 * question. Cancel just closes, and confirm closes and then calls the optional listener.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 取关
 */
public class AttentionDialog extends BasePopupWindow {
    private OnUnAttentionClickListener onUnAttentionClickListener;

    public AttentionDialog(Context context, int fromType) {
        super(context);
        setContentView(R.layout.dialog_delete_msg);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        // Only the exact value 1 selects the friend warning; 0, 2 or any other number falls
        // through to the generic prompt.
        if (fromType == 1) {
            tvContent.setText("取消关注将会取消你们的好友关系，是否取消关注?");
        } else {
            tvContent.setText("确定不再关注此人?");
        }
        tvCancel.setText("我手滑了");
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvSee = (TextView) findViewById(R.id.tv_sure);
        tvSee.setText("不再关注");
        // This looks up the same view as tvSee, so the relabelled text and this click handler
        // belong to one button.
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onUnAttentionClickListener != null) {
                    onUnAttentionClickListener.onUnAttentionClick();
                }
            }
        });
    }

    public void setOnAttentionListener(OnUnAttentionClickListener myListener) {
        onUnAttentionClickListener = myListener;
    }


    public interface OnUnAttentionClickListener {
        void onUnAttentionClick();
    }

}
