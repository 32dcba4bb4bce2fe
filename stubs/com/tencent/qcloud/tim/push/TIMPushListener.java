// Stand-in for Tencent TIMPush (com.tencent.qcloud.tim.push), written from this app's callers. Not Tencent's code.
package com.tencent.qcloud.tim.push;

/** Receives pushes and notification taps; each method does nothing unless overridden. */
public abstract class TIMPushListener {
    public void onRecvPushMessage(TIMPushMessage message) {
    }

    public void onNotificationClicked(String ext) {
    }
}
