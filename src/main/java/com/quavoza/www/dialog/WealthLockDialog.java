/*
 * Asks the user to confirm switching a lock setting, sends the switched value to the server
 * through PersonalHttpUtil, and tells an optional listener on success. The constructor's value
 * picks the title and prompt text. Confirming calls sendCall, which flips the value and fires the
 * request. On success the callbacks show a toast, notify the listener and dismiss; on error they
 * flip the value back. A requesting flag shared with the callbacks blocks a second request until
 * the first one finishes.
 */
package com.quavoza.www.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quavoza.www.R;
import com.quavoza.www.net.util.HttpCallback;
import com.quavoza.www.net.util.PersonalHttpUtil;
import com.quavoza.www.util.ToastManager;

import razerdp.basepopup.BasePopupWindow;

public class WealthLockDialog extends BasePopupWindow{
    public onSureClickListener mOnSureClickListener;
    /**
     * Flipped before each request, so it holds the value last sent; for example, built with 1 it
     * shows the lock prompt, sends 2, and on success shows the lock toast.
     */
    private int wealthLock;
    private boolean requesting;

    public WealthLockDialog(Context c, int wealthLock) {
        super(c);
        this.wealthLock = wealthLock;
        setContentView(R.layout.dialog_wealth_lock);
        initView();
    }

    private void initView() {
        TextView title = (TextView) findViewById(R.id.tv_title);
        TextView content = (TextView) findViewById(R.id.tv_content);
        // Any value other than 1 shows the unlock wording.
        if (wealthLock == 1) {
            title.setText("财富值锁定");
            content.setText("锁定后，送礼，购买装扮等行为将不增加财富值，是否确认锁定？");
        } else {
            title.setText("财富值取消锁定");
            content.setText("取消锁定后，送礼，购买装扮等行为将增加财富值，是否确认取消锁定？");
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
                sendCall();
            }
        });
    }

    private void sendCall() {
        // Taps on confirm while a request is in flight are ignored, because the flag clears only
        // in onFinish.
        if (requesting) {
            return;
        }
        requesting = true;
        if(wealthLock == 1) {
            wealthLock = 2;
        } else {
            wealthLock = 1;
        }
        PersonalHttpUtil.setUserIsWealthLock(wealthLock, new HttpCallback() {
            @Override
            public void onSuccess(int statusCode, Object model) {
                if (wealthLock == 2) {
                    ToastManager.showShort("锁定成功");
                } else {
                    ToastManager.showShort("解锁成功");
                }
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick();
                }
                // The dialog closes only on success; after an error it stays open so the user can
                // retry.
                dismiss();
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                // restore the previous state so a retry sends the same request
                if (wealthLock == 1) {
                    wealthLock = 2;
                } else {
                    wealthLock = 1;
                }
                ToastManager.showShort(error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Every answer ends here, also those that reach neither onSuccess nor onError.
                requesting = false;
            }
        });

    }

    public void setOnSureClickListener(onSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public interface onSureClickListener{
        void onSureClick();
    }
}
