// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** After a remote image is downloaded: shares with the local copy (code 0) or reports the failure. */
public class GN {
    public String a;
    public Bundle b;
    public String c;
    public IUiListener d;
    public Activity e;
    public ZN f;

    public void c(int code, String localPath) {
        if (code != 0 || localPath == null) {
            d.onError(new UiError(-6, "failed to load the share image", null));
            return;
        }
        b.putString("imageLocalUrl", localPath);
        b.putString("title", a);
        b.putString("summary", c);
        f.z(e, b, d);
    }
}
