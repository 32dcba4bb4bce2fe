// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

/** Device info: c is the device model, loaded by a() from preference device_info_file/build_model. */
public class U5 {
    public String c;

    public void a(Context context) {
        if (c == null && context != null) {
            c = context.getSharedPreferences("device_info_file", Context.MODE_PRIVATE).getString("build_model", null);
        }
    }
}
