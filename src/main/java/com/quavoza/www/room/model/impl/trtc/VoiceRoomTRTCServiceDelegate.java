/*
 * Declares the callbacks through which the audio service passes engine errors, warnings, room
 * exit, a user's audio availability and the per-user speaking volumes to its listener.
 */
package com.quavoza.www.room.model.impl.trtc;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * What VoiceRoomTRTCService reports from the audio engine.
 */
public interface VoiceRoomTRTCServiceDelegate {
    void onError(int errorCode, String errorMsg);

    void onWarning(int warningCode, String warningMsg, Bundle extraInfo);

    void onExitRoom(int reason);

    void onTRTCAudioAvailable(String userId, boolean available);

    void onUserVoiceVolume(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);
}
