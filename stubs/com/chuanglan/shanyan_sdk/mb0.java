// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** After a local image is compressed: shares with the copy (code 0) or reports the failure. */
public class mb0 {
    private final ZN share;
    private final Bundle params;
    private final String title;
    private final String summary;
    private final IUiListener listener;
    private final Activity activity;

    public mb0(ZN share, Bundle params, String title, String summary, IUiListener listener, Activity activity) {
        this.share = share;
        this.params = params;
        this.title = title;
        this.summary = summary;
        this.listener = listener;
        this.activity = activity;
    }

    public void e(int code, String localPath) {
        if (code != 0 || localPath == null) {
            listener.onError(new UiError(-6, "failed to compress the share image", null));
            return;
        }
        params.putString("imageLocalUrl", localPath);
        params.putString("title", title);
        params.putString("summary", summary);
        share.z(activity, params, listener);
    }
}
