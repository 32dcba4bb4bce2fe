/*
 * Routes a payment to the PayTypeSdk channel that matches funcCode, using the sdk held by
 * orderListener. orderListener must be set first, or pay does nothing at all.
 */
package com.brivivan.qzf.paytypesdk.base;

import android.content.Context;

/**
 * 拉起各个支付SDK进行支付
 */
public final class PayDispatcher {

    public OrderPayListener orderListener;

    public final void pay(Context context, String funcCode, String prepayData) {
        PayTypeSdk sdk;
        if (this.orderListener != null) {
            sdk = orderListener.sdk;
        } else {
            return;
        }

        switch (funcCode) {
            case "02010005": //微信支付
                sdk.wxPay(context, prepayData);
                return;
            case "02020004": //支付宝
            case "02020006": //支付宝
                sdk.aliPay(context, prepayData);
                return;
            case "02030001": //银联
                sdk.unionPay(context, prepayData);
                return;
            case "02040001": //杉德宝
                sdk.sandBaoPay(context, prepayData, new SandBaoFinishCallBack(orderListener, context));
                return;
            // Unrecognised codes end here silently, and no error reaches the SDK callback.
            default:
                return;
        }
    }
}
