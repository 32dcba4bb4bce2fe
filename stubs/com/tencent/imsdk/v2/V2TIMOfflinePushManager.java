// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2), written from this app's callers. Not Tencent's code.
package com.tencent.imsdk.v2;

/** Keeps the app's background state and unread count, as reported to the push service. */
public class V2TIMOfflinePushManager {
    private boolean background;
    private int unreadCount;

    V2TIMOfflinePushManager() {
    }

    public synchronized void doBackground(int unreadCount, V2TIMCallback callback) {
        this.background = true;
        this.unreadCount = unreadCount;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized void doForeground(V2TIMCallback callback) {
        this.background = false;
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public synchronized boolean isBackground() {
        return background;
    }

    public synchronized int getUnreadCount() {
        return unreadCount;
    }
}
