/*
 * Maps the sand payment result of an order placed by PayOrderCallBack onto the sdk. errCode 0000
 * reports success with code 02040001, and any other code is reported as that error.
 */
package com.brivivan.qzf.paytypesdk.base;

/**
 * 杉德宝回调接口
 */
public final class SandBaoCallBack implements PayTypeSdk.OnPayCallBack {

    public final PayOrderCallBack payOrder;

    public SandBaoCallBack(PayOrderCallBack payOrder) {
        this.payOrder = payOrder;
    }

    @Override
    public final void onCallBack(String errCode, String errMsg) {
        if ("0000".equals(errCode)) {
            payOrder.tokenCallBack.sdk.onReturnSuccess("02040001");
        } else {
            payOrder.tokenCallBack.sdk.onReturnError(errCode, errMsg);
        }
    }
}
