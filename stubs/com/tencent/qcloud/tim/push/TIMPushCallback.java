// Stand-in for Tencent TIMPush (com.tencent.qcloud.tim.push), written from this app's callers. Not Tencent's code.
package com.tencent.qcloud.tim.push;

/** Outcome of a push call. */
public interface TIMPushCallback<T> {
    void onSuccess(T data);

    void onError(int errCode, String errMsg, T data);
}
