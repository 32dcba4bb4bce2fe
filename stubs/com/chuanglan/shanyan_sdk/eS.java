// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.util.Log;

/** The SDK log: H info, D debug, P verbose, Q warning, E error, F error with a throwable. */
public final class eS {
    private eS() {
    }

    public static void H(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void D(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void P(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void Q(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void E(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void F(String tag, String msg, Throwable error) {
        Log.e(tag, msg, error);
    }
}
