// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.tencent.tauth.IUiListener;

/** Login: starts the QQ client's login for a result (C00.h reads it). */
public class o9 {
    private final bO token;

    public o9(bO token) {
        this.token = token;
    }

    /** 0 when the QQ client was started, -1 when it could not be. */
    public int z(Activity activity, IUiListener listener) {
        Intent intent = new Intent(C00.ACTION_LOGIN).setPackage(C00.QQ_PACKAGE);
        intent.putExtra("appid", String.valueOf(token.b));
        if (X9.e_3) {
            intent.putExtra("channel", X9.b);
        }
        try {
            activity.startActivityForResult(intent, C00.REQUEST_LOGIN);
            return 0;
        } catch (ActivityNotFoundException e) {
            eS.F("openSDK_LOG.QQAuth", "login launch failed", e);
            return -1;
        }
    }
}
