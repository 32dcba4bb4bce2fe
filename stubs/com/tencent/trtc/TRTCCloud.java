// Stand-in for Tencent TRTC (com.tencent.trtc; the real SDK is native code): a plain audio engine that
// keeps the state the calls set and reports each call's callback to the listener on the main thread.
// No audio is captured, sent or played.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.audio.TXAudioEffectManager;

/**
 * Keeps one shared instance whose room flag gates the rest: enterRoom marks it in a room only when
 * roomId is nonzero or strRoomId is non-empty, and otherwise reports -3316. connectOtherRoom
 * succeeds only while in a room and with a JSON userId, and exitRoom clears the room, local audio
 * and cross-room link.
 */
public class TRTCCloud {
    private static TRTCCloud sInstance;

    private final TXAudioEffectManager audioEffectManager = new TXAudioEffectManager();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int role = TRTCCloudDef.TRTCRoleAudience;
    private boolean inRoom;
    private boolean localAudioStarted;
    private boolean localAudioMuted;
    private boolean allRemoteAudioMuted;
    private int audioQuality;
    private int captureVolume = 100;
    private int systemVolumeType;
    private int audioRoute;
    private int volumeEvaluationInterval;
    private String connectedOtherRoom;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCCloud();
        }
        return sInstance;
    }

    public static synchronized void destroySharedInstance() {
        sInstance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        final long start = SystemClock.elapsedRealtime();
        this.params = params;
        this.role = params.role;
        if (params.roomId == 0 && (params.strRoomId == null || params.strRoomId.isEmpty())) {
            post(() -> {
                if (listener != null) listener.onEnterRoom(-3316);
            });
            return;
        }
        inRoom = true;
        post(() -> {
            // The reported value counts the milliseconds from the call until the main looper runs
            // this post, kept at 1 or more so it always reads as a successful entry.
            if (listener != null) listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
    }

    public void exitRoom() {
        boolean was = inRoom;
        inRoom = false;
        localAudioStarted = false;
        connectedOtherRoom = null;
        audioEffectManager.stopAll();
        if (was) {
            post(() -> {
                if (listener != null) listener.onExitRoom(0);
            });
        }
    }

    public void switchRole(int role) {
        this.role = role;
        post(() -> {
            if (listener != null) listener.onSwitchRole(0, "");
        });
    }

    public void startLocalAudio(int quality) {
        audioQuality = quality;
        localAudioStarted = true;
    }

    public void startLocalAudio() {
        localAudioStarted = true;
    }

    public void stopLocalAudio() {
        localAudioStarted = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void muteAllRemoteAudio(boolean mute) {
        allRemoteAudioMuted = mute;
    }

    public void setAudioCaptureVolume(int volume) {
        captureVolume = volume;
    }

    public int getAudioCaptureVolume() {
        return captureVolume;
    }

    public void setSystemVolumeType(int type) {
        systemVolumeType = type;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void enableAudioVolumeEvaluation(int intervalMs) {
        volumeEvaluationInterval = intervalMs;
    }

    public void connectOtherRoom(String param) {
        String userId = "";
        try {
            org.json.JSONObject json = new org.json.JSONObject(param);
            userId = json.optString("userId", "");
        } catch (org.json.JSONException ignored) {
        }
        final String user = userId;
        final boolean ok = inRoom && !user.isEmpty();
        if (ok) connectedOtherRoom = param;
        post(() -> {
            if (listener != null) listener.onConnectOtherRoom(user, ok ? 0 : -1, ok ? "" : "not in room or no userId");
        });
    }

    public void disconnectOtherRoom() {
        connectedOtherRoom = null;
        post(() -> {
            if (listener != null) listener.onDisConnectOtherRoom(0, "");
        });
    }

    public void updateOtherRoomForwardMode(String param) {
        connectedOtherRoom = param;
    }

    public TXAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public boolean isInRoom() {
        return inRoom;
    }

    public int getRole() {
        return role;
    }

    public boolean isLocalAudioMuted() {
        return localAudioMuted;
    }

    public boolean isAllRemoteAudioMuted() {
        return allRemoteAudioMuted;
    }

    public String getConnectedOtherRoom() {
        return connectedOtherRoom;
    }

    private void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
