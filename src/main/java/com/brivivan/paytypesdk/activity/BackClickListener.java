/*
 * Shared click handler for the back button of the two web activities. The mode picks which
 * activity type the stored Activity is cast to and which code is sent to onReturnFinish before
 * that activity closes.
 */
package com.brivivan.paytypesdk.activity;

import android.app.Activity;
import android.view.View;

import com.brivivan.qzf.paytypesdk.base.OrderPayListener;

public final class BackClickListener implements View.OnClickListener {
    public static final int KJ_H5 = 0;//快捷H5
    public static final int GO = 1;//纯跳转

    private final Activity activity;

    private final int mode;

    public BackClickListener(Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than KJ_H5, not only GO, takes the default branch and casts to
        // UrlWebActivity. Passing a mode that does not match the activity type throws
        // ClassCastException.
        switch(mode) {
            case KJ_H5:
                H5KjWebActivity h5KjWebActivity = (H5KjWebActivity)activity;
                OrderPayListener holder = h5KjWebActivity.payContext.orderListener;
                if (null != holder) {
                    // This is the same code H5KjWebActivity.onBackPressed sends, so the on-screen
                    // button and the system back key report the same thing.
                    holder.sdk.onReturnFinish("06030001");
                }
                h5KjWebActivity.finish();
                break;
            default:
                UrlWebActivity urlWebActivity = (UrlWebActivity)activity;
                OrderPayListener holder05 = urlWebActivity.payContext.orderListener;
                if (null != holder05) {
                    holder05.sdk.onReturnFinish("05030001");
                }
                urlWebActivity.finish();
                break;
        }
    }
}
