// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/** Brings an image task's outcome (what = code, obj = path) to its callback on the looper. */
public class v5 extends Handler {
    private final Object target;
    private final int kind;

    /** kind 4: the outcome goes to the compress callback. */
    public v5(Looper looper, mb0 callback, int kind) {
        super(looper);
        this.target = callback;
        this.kind = kind;
    }

    /** kind 6: the outcome goes to the loader's GN callback. */
    public v5(bO loader, Looper looper, int kind) {
        super(looper);
        this.target = loader;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        String path = (String) msg.obj;
        if (target instanceof mb0) {
            ((mb0) target).e(msg.what, path);
        } else {
            ((GN) ((bO) target).c).c(msg.what, path);
        }
    }
}
