/*
 * Wraps the process-wide TRTC engine for one voice room at a time. enterRoom and exitRoom start
 * and end the session, and the engine's listener callbacks here settle the stored enter and exit
 * callbacks. They also keep the in-room, entering and anchor flags in step, and forward errors,
 * volumes and audio availability to one delegate. Calls go through cloud(), which runs init again
 * if the engine is not set. The anchor flag decides whether the microphone runs: entering as
 * anchor, switchToAnchor and setAudioQuality start it, while switchToAudience and exitRoom stop
 * it.
 */
package com.quavoza.www.room.model.impl.trtc;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.quavoza.www.room.model.impl.base.TRTCLogger;
import com.quavoza.www.room.model.impl.base.TXCallback;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The room's audio through TRTC: entering and leaving the TRTC room, anchor/audience role, the
 * microphone, volumes and the cross-room (PK) connection.
 */
public class VoiceRoomTRTCService extends TRTCCloudListener {
    private static final String TAG = "VoiceRoomTRTCService";
    /**
     * Code given to callbacks when enterRoom rejects its arguments before reaching the engine.
     */
    private static final int CODE_ERROR = -1;
    private static VoiceRoomTRTCService sInstance;

    private Context mContext;
    private TRTCCloud mTRTCCloud;
    private VoiceRoomTRTCServiceDelegate mDelegate;
    /**
     * Held from enterRoom until onEnterRoom or exitRoom clears it, so it fires at most once.
     */
    private TXCallback mEnterRoomCallback;
    /**
     * Held from exitRoom until onExitRoom; a second exitRoom before then replaces it.
     */
    private TXCallback mExitRoomCallback;
    private boolean mIsInRoom;
    /**
     * True between the engine's enterRoom call and its onEnterRoom, so exitRoom can still end an
     * entry in progress.
     */
    private boolean mIsEntering;
    private String mRoomId;
    private String mUserId;
    /**
     * Quality remembered for the next time the microphone starts.
     */
    private int mAudioQuality = TRTCCloudDef.TRTC_AUDIO_QUALITY_DEFAULT;
    private boolean mIsAnchor;

    public static synchronized VoiceRoomTRTCService getInstance() {
        if (sInstance == null) {
            sInstance = new VoiceRoomTRTCService();
        }
        return sInstance;
    }

    /**
     * Also points the engine's listener at this object; the context is kept so cloud() can run
     * init again.
     */
    public void init(Context context) {
        mContext = context;
        mTRTCCloud = TRTCCloud.sharedInstance(context);
        mTRTCCloud.setListener(this);
    }

    private TRTCCloud cloud() {
        if (mTRTCCloud == null) {
            init(mContext);
        }
        return mTRTCCloud;
    }

    public void setDelegate(VoiceRoomTRTCServiceDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Enters the TRTC room {@code roomId} (the room number) as {@code role}; the callback gets 0
     * once the engine reports the room entered.
     */
    public void enterRoom(String roomId, String userId, String userSign, int role, TXCallback callback) {
        // The engine needs a numeric room: "1024" enters room 1024, while "abc" and "0" both
        // become 0 and are rejected with CODE_ERROR without touching the engine.
        int roomNum;
        try {
            roomNum = Integer.parseInt(roomId);
        } catch (Exception e) {
            roomNum = 0;
        }
        if (roomNum == 0 || TextUtils.isEmpty(userId)) {
            TRTCLogger.e(TAG, "enter trtc room fail, room " + roomId + " user " + userId);
            if (callback != null) {
                callback.onCallback(CODE_ERROR, "enter trtc room fail. params invalid. room id:" + roomId + " user id:" + userId);
            }
            return;
        }
        mRoomId = roomId;
        mUserId = userId;
        // An enter without a callback keeps the one of an enter still under way.
        if (callback != null) mEnterRoomCallback = callback;
        mIsAnchor = role == TRTCCloudDef.TRTCRoleAnchor;
        TRTCCloudDef.TRTCParams params = new TRTCCloudDef.TRTCParams();
        params.userId = userId;
        params.userSig = userSign;
        params.roomId = roomNum;
        params.role = role;
        TRTCLogger.i(TAG, "enter trtc room " + roomId + " as " + userId + " role " + role);
        // The listener is set again before each entry so this object receives the result even if
        // the shared engine's listener was changed.
        cloud().setListener(this);
        // Volume reports every 300 ms feed onUserVoiceVolume.
        cloud().enableAudioVolumeEvaluation(300);
        // Set before the engine call, so an exitRoom issued before the result arrives still exits.
        mIsEntering = true;
        cloud().enterRoom(params, TRTCCloudDef.TRTC_APP_SCENE_VOICE_CHATROOM);
        // An anchor's microphone starts right away with the remembered quality; an audience member
        // stays silent until switchToAnchor.
        if (mIsAnchor) {
            cloud().startLocalAudio(mAudioQuality);
        }
    }

    public void exitRoom(TXCallback callback) {
        TRTCLogger.i(TAG, "exit trtc room " + mRoomId);
        // Dropping the enter callback means an entry cut short by this exit reports nothing to its
        // caller.
        mEnterRoomCallback = null;
        // With no session and no entry under way, 0 is reported at once and the engine is not
        // called.
        if (!mIsInRoom && !mIsEntering) {
            if (callback != null) {
                callback.onCallback(0, "not in trtc room");
            }
            return;
        }
        mExitRoomCallback = callback;
        cloud().stopLocalAudio();
        cloud().exitRoom();
    }

    public boolean isEnterRoom() {
        return mIsInRoom;
    }

    public void switchToAnchor() {
        switchToAnchor(mAudioQuality);
    }

    /** Takes the anchor role and starts the microphone with this audio quality. */
    public void switchToAnchor(int audioQuality) {
        // The quality is stored first so that later setAudioQuality calls and anchor re-entries
        // use it.
        mAudioQuality = audioQuality;
        mIsAnchor = true;
        cloud().switchRole(TRTCCloudDef.TRTCRoleAnchor);
        cloud().startLocalAudio(audioQuality);
    }

    public void switchToAudience() {
        // The microphone is stopped before the role drops to audience.
        mIsAnchor = false;
        cloud().stopLocalAudio();
        cloud().switchRole(TRTCCloudDef.TRTCRoleAudience);
    }

    public void muteLocalAudio(boolean mute) {
        cloud().muteLocalAudio(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        cloud().muteAllRemoteAudio(mute);
    }

    /**
     * For an audience member this only stores the quality; an anchor's capture restarts with it
     * now.
     */
    public void setAudioQuality(int quality) {
        mAudioQuality = quality;
        if (mIsAnchor) {
            cloud().startLocalAudio(quality);
        }
    }

    public void setAudioCaptureVolume(int volume) {
        cloud().setAudioCaptureVolume(volume);
    }

    public void setSystemVolumeType(int type) {
        cloud().setSystemVolumeType(type);
    }

    /** Speaker on, or the earpiece. */
    public void setSpeaker(boolean useSpeaker) {
        cloud().setAudioRoute(useSpeaker ? TRTCCloudDef.TRTCAudioRouteSpeaker : TRTCCloudDef.TRTCAudioRouteEarpiece);
    }

    public void enableEarMonitoring(boolean enable) {
        cloud().getAudioEffectManager().enableVoiceEarMonitor(enable);
    }

    /** Connects to the anchor {@code userId} of room {@code roomId} (cross-room PK). */
    public void connectOtherRoom(String roomId, String userId) {
        // A numeric room id goes under "roomId" as a number and anything else under "strRoomId" as
        // text. So "2048" gives {"roomId":2048,"userId":...} and "pk-a" gives
        // {"strRoomId":"pk-a","userId":...}.
        JSONObject json = new JSONObject();
        try {
            json.put("roomId", Integer.parseInt(roomId));
        } catch (Exception e) {
            try {
                json.put("strRoomId", roomId);
            } catch (JSONException ignored) {
            }
        }
        try {
            json.put("userId", userId);
        } catch (JSONException ignored) {
        }
        cloud().connectOtherRoom(json.toString());
    }

    public void updateOtherRoomForwardMode(String param) {
        cloud().updateOtherRoomForwardMode(param);
    }

    public void disconnectOtherRoom() {
        cloud().disconnectOtherRoom();
    }

    @Override
    public void onEnterRoom(long result) {
        TRTCLogger.i(TAG, "on enter trtc room. result:" + result);
        // A positive result counts as entered; a negative one is an error code passed to the
        // callback as is, so -100 reaches the caller as -100.
        mIsInRoom = result > 0;
        mIsEntering = false;
        // Cleared before the call so a repeated engine report cannot fire it twice.
        TXCallback callback = mEnterRoomCallback;
        mEnterRoomCallback = null;
        if (callback != null) {
            if (result > 0) {
                callback.onCallback(0, "enter trtc room success.");
            } else {
                callback.onCallback((int) result, "enter trtc room fail.");
            }
        }
    }

    @Override
    public void onExitRoom(int reason) {
        TRTCLogger.i(TAG, "on exit trtc room. reason:" + reason);
        // All state flags are reset, whatever the reason for the exit.
        mIsInRoom = false;
        mIsEntering = false;
        mIsAnchor = false;
        TXCallback callback = mExitRoomCallback;
        mExitRoomCallback = null;
        if (callback != null) {
            // The exit callback always gets 0; the reason goes only to the delegate.
            callback.onCallback(0, "exit room success.");
        }
        if (mDelegate != null) {
            mDelegate.onExitRoom(reason);
        }
    }

    @Override
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
        TRTCLogger.e(TAG, "trtc error " + errCode + " " + errMsg);
        if (mDelegate != null) {
            mDelegate.onError(errCode, errMsg);
        }
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        if (mDelegate != null) {
            mDelegate.onWarning(warningCode, warningMsg, extraInfo);
        }
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean available) {
        if (mDelegate != null) {
            mDelegate.onTRTCAudioAvailable(userId, available);
        }
    }

    @Override
    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // A null list is not forwarded at all; otherwise the entries are edited in place before
        // the delegate sees them.
        if (mDelegate != null && userVolumes != null) {
            for (TRTCCloudDef.TRTCVolumeInfo info : userVolumes) {
                if (TextUtils.isEmpty(info.userId)) {
                    // The SDK reports the local user without an id.
                    info.userId = mUserId;
                }
            }
            mDelegate.onUserVoiceVolume(userVolumes, totalVolume);
        }
    }

    @Override
    public void onConnectOtherRoom(String userId, int errCode, String errMsg) {
        // The cross-room result is only logged; neither success nor failure reaches the delegate.
        TRTCLogger.i(TAG, "connect other room " + userId + " code " + errCode + " " + errMsg);
    }

    @Override
    public void onDisConnectOtherRoom(int errCode, String errMsg) {
        TRTCLogger.i(TAG, "disconnect other room code " + errCode + " " + errMsg);
    }
}
