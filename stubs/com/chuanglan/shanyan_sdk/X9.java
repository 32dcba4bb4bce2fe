// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/** OEM login channel: e_3 whether it is used, then the channel ids b, c and d. */
public final class X9 {
    public static boolean e_3;
    public static String b;
    public static String c;
    public static String d;

    private X9() {
    }
}
