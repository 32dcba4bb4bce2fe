/*
 * Holds the PayTypeSdk that PayDispatcher uses to launch payment channels.
 */
package com.brivivan.qzf.paytypesdk.base;

/**
 * 订单支付监听, 持有PayTypeSdk
 */
public final class OrderPayListener {

    public final PayTypeSdk sdk;

    public OrderPayListener(PayTypeSdk sdk) {
        this.sdk = sdk;
    }
}
