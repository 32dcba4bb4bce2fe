/*
 * Two-way outcome of a request: the response body text or the exception.
 */
package com.brivivan.qzf.paytypesdk.http;

/**
 * 网络请求回调, 在主线程回调
 */
public interface HttpCallback {
    void onSuccess(String result);

    void onError(Exception e);
}
