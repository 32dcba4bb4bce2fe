// Stand-in for the NetEase Yidun HTProtect risk-control SDK (no registry serves it); not its code.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

/** Token outcome. */
public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
