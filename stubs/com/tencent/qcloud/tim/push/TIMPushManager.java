// Stand-in for Tencent TIMPush (com.tencent.qcloud.tim.push), written from this app's callers. Not Tencent's code.
package com.tencent.qcloud.tim.push;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain push service: registration is kept in memory (no vendor channel, no server); a push or
 * a tap on its notification is handed to the listeners through {@link #onPushReceived} and
 * {@link #onNotificationTapped}, where the device's notification would.
 */
public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private volatile int sdkAppId;
    private volatile String registrationId;

    protected TIMPushManager() {
    }

    public static TIMPushManager getInstance() {
        return INSTANCE;
    }

    public void addPushListener(TIMPushListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removePushListener(TIMPushListener listener) {
        listeners.remove(listener);
    }

    /** Registers the app; a non-positive sdkAppId or an empty appKey fails. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback callback) {
        if (context == null || sdkAppId <= 0 || appKey == null || appKey.isEmpty()) {
            if (callback != null) {
                callback.onError(-1, "invalid sdkAppId or appKey", null);
            }
            return;
        }
        this.sdkAppId = sdkAppId;
        this.registrationId = context.getPackageName() + "-" + sdkAppId;
        if (callback != null) {
            callback.onSuccess(registrationId);
        }
    }

    /** The id of the current registration, or null before registerPush succeeded. */
    public String getRegistrationID() {
        return registrationId;
    }

    public int getSdkAppId() {
        return sdkAppId;
    }

    /** A push arrives. */
    public void onPushReceived(TIMPushMessage message) {
        for (TIMPushListener listener : listeners) {
            listener.onRecvPushMessage(message);
        }
    }

    /** The user taps the notification of a push with this ext. */
    public void onNotificationTapped(String ext) {
        for (TIMPushListener listener : listeners) {
            listener.onNotificationClicked(ext);
        }
    }
}
