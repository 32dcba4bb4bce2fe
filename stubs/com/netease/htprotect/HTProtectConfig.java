// Stand-in for the NetEase Yidun HTProtect risk-control SDK (no registry serves it); not its code.
package com.netease.htprotect;

/** Options passed to init. */
public class HTProtectConfig {
    private int serverType;

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public int getServerType() {
        return serverType;
    }
}
