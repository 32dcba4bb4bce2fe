/*
 * Confirms clearing one category of messages chosen by type: 1 is all unread, 2 is system, 3 is
 * activity and 4 is interaction. Two constructors, one taking a Context and one a Fragment, build
 * identical content. The sure button closes and then passes the same type back to the optional
 * listener, while cancel only closes.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quavoza.www.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 清除未读消息
 */
public class DeleteMsgDialog extends BasePopupWindow {
    private OnDeleteMsgListener mOnDeleteMsgListener;

    /**
     * type is final so the anonymous click handler can capture it and hand it to the listener
     * unchanged.
     */
    public DeleteMsgDialog(Context context, final int type) {
        super(context);
        setContentView(R.layout.dialog_delete_msg);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (type == 1) {
            tvContent.setText("确认清除所有的未读消息吗?");
        } else if (type == 2) {
            tvContent.setText("确认清除系统消息吗?");
        } else if (type == 3) {
            tvContent.setText("确认清除活动消息吗?");
        } else if (type == 4) {
            // A type outside 1 to 4 sets no text and leaves whatever the layout defines, yet the
            // sure button still reports that type.
            tvContent.setText("确认清除互动消息吗?");
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnDeleteMsgListener != null) {
                    mOnDeleteMsgListener.onDeleteMsg(type);
                }
            }
        });
    }

    /**
     * Repeats the Context constructor body for a Fragment host, so any change to text or behaviour
     * must be made in both constructors.
     */
    public DeleteMsgDialog(Fragment fragment, final int type) {
        super(fragment);
        setContentView(R.layout.dialog_delete_msg);
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        if (type == 1) {
            tvContent.setText("确认清除所有的未读消息吗?");
        } else if (type == 2) {
            tvContent.setText("确认清除系统消息吗?");
        } else if (type == 3) {
            tvContent.setText("确认清除活动消息吗?");
        } else if (type == 4) {
            tvContent.setText("确认清除互动消息吗?");
        }

        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnDeleteMsgListener != null) {
                    mOnDeleteMsgListener.onDeleteMsg(type);
                }
            }
        });
    }


    public interface OnDeleteMsgListener {
        void onDeleteMsg(int type);
    }

    /**
     * The click handler reads this field at tap time, so the latest listener set is the one
     * notified, and null means confirming only closes.
     */
    public void setOnDeleteMsgListener(OnDeleteMsgListener myListener) {
        mOnDeleteMsgListener = myListener;
    }

}
