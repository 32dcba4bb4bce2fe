// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Checks that the app granted the SDK its privacy permission (C00.c). */
public final class u80 {
    private u80() {
    }

    /** True (and the listener gets an error) when the permission is not granted yet. */
    public static boolean d(String tag, IUiListener listener) {
        if (C00.c) {
            return false;
        }
        eS.E(tag, "isPermissionGranted is false, call setIsPermissionGranted first");
        if (listener != null) {
            listener.onError(new UiError(-19, "isPermissionGranted is false", null));
        }
        return true;
    }
}
