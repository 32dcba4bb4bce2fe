// Stand-in for the NetEase Yidun HTProtect risk-control SDK (no registry serves it); not its code.
package com.netease.htprotect.callback;

/** Init outcome. */
public interface HTPCallback {
    void onReceive(int code, String message);
}
