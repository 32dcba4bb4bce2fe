/*
 * Acts as the sand payment callback used by PayDispatcher. It closes the launching page when that
 * page is a SandWebActivity, then reports success for 0000, or the given error, through the
 * listener's sdk.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.content.Context;

import com.brivivan.paytypesdk.activity.SandWebActivity;

/**
 * 杉德宝关闭回调
 */
public final class SandBaoFinishCallBack implements PayTypeSdk.OnPayCallBack {

    public final OrderPayListener listener;
    public final Context context;

    public SandBaoFinishCallBack(OrderPayListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final void onCallBack(String errCode, String errMsg) {
        // 关闭SandWebActivity页面后返回结果
        if (context instanceof SandWebActivity) {
            ((SandWebActivity) context).finish();
        }

        // The page is asked to finish before the result is reported.
        if ("0000".equals(errCode)) {
            listener.sdk.onReturnSuccess("02040001");
        } else {
            listener.sdk.onReturnError(errCode, errMsg);
        }
    }
}
