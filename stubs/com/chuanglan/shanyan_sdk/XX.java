// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/** The dialog shown when QQ is missing or too old for the action. */
public class XX extends Dialog {
    public XX(Activity activity, String action, String url, bO token) {
        super(activity);
        TextView text = new TextView(activity);
        text.setPadding(48, 48, 48, 48);
        text.setText("QQ is not installed or too old for " + action + (url != null ? "\n" + url : ""));
        setContentView(text);
    }
}
