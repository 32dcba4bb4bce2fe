// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

/** Share statistics; there is no statistics server, so a failed share is only logged. */
public final class hc0 {
    private hc0() {
    }

    public static void m() {
        eS.H("openSDK_LOG.Report", "share failed");
    }
}
