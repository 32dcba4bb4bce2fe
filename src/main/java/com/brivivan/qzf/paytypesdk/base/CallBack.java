/*
 * Callback through which the SDK hands its Resp result to the caller.
 */
package com.brivivan.qzf.paytypesdk.base;

/**
 * SDK结果回调
 */
public interface CallBack {
    void onResult(Resp resp);
}
