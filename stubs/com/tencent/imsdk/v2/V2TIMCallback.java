// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** Outcome of an IM call that has no value. */
public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
