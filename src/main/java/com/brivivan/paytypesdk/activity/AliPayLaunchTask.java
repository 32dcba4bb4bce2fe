/*
 * One-shot runnable that turns an intent-scheme URI into an Intent, starts it from the given
 * AliPayActivity, and closes that activity whether or not the launch worked.
 */
package com.brivivan.paytypesdk.activity;

import android.content.Intent;

import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.OrderPayListener;

public final class AliPayLaunchTask implements Runnable {

    private final AliPayActivity activity;
    private final String url;

    public AliPayLaunchTask(AliPayActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            Intent cIntent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            // Adding BROWSABLE and clearing both the component and the selector means only
            // activities that declare the browsable category can receive the intent, not a target
            // named inside the URI.
            cIntent.addCategory("android.intent.category.BROWSABLE");
            cIntent.setComponent(null);
            cIntent.setSelector(null);
            activity.startActivity(cIntent);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, such as a parse error or no activity to handle the intent, is
            // reported as ERR_INSTALL_ZFB, with the exception message as the detail.
            String code = ErrorEnum.ERR_INSTALL_ZFB.getCode();
            String msg = ErrorEnum.ERR_INSTALL_ZFB.getMsg();
            String message = e.getMessage();
            OrderPayListener holder = activity.payContext.orderListener;
            if (holder != null) {
                holder.sdk.onReturnError(code, msg, message);
            }
        } finally {
            // Runs on both paths, so the empty launcher activity is never left on screen.
            activity.finish();
        }
    }
}
