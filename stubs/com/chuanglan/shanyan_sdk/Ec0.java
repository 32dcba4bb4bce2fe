// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/** Holder of the SDK's device info. */
public final class Ec0 {
    public static final U5 a = new U5();

    private Ec0() {
    }
}
