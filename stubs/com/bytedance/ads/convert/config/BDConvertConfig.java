// Stand-in for ByteDance's ad-conversion SDK (com.bytedance.ads.convert), written from this app's callers. Not ByteDance's code.
package com.bytedance.ads.convert.config;

/** The start options the app sets. */
public class BDConvertConfig {
    private boolean autoSendLaunchEvent;
    private boolean enableLog;

    public void setAutoSendLaunchEvent(boolean autoSendLaunchEvent) {
        this.autoSendLaunchEvent = autoSendLaunchEvent;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }
}
