// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/** Name of the folder, under the app's external Images folder, where shared images are copied. */
public final class yg {
    public static final String b = "qqshare";

    private yg() {
    }
}
