// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

/** The SDK's application context, set when the SDK is created (C00.c). */
public final class yZ {
    public static Context f;

    private yZ() {
    }
}
