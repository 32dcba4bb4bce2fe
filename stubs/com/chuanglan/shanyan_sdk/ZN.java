// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/** Share to QQ: f is the share type; z starts the QQ client's share for a result (C00.h reads it). */
public class ZN {
    private final bO token;
    public String f = "";

    public ZN(bO token) {
        this.token = token;
    }

    /** The action named by the download dialog. */
    public String e() {
        return "shareToQQ";
    }

    public void z(Activity activity, Bundle params, IUiListener listener) {
        Intent intent = new Intent(C00.ACTION_SHARE).setPackage(C00.QQ_PACKAGE);
        intent.putExtras(params);
        intent.putExtra("appid", String.valueOf(token.b));
        intent.putExtra("share_type", f);
        try {
            activity.startActivityForResult(intent, C00.REQUEST_SHARE);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-6, "cannot start QQ", e.getMessage()));
        }
    }
}
