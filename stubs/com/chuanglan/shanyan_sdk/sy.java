// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/** Listener of a QQ login or share. */
public interface sy {
    void onComplete(Object response);

    void onError(h30 error);

    void onCancel();

    void onWarning(int code);
}
