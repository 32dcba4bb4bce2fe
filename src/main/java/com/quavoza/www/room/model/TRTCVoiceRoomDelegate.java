/*
 * Callbacks a screen implements to follow the voice room. They cover audio engine errors, warnings
 * and exits; the room's seats, info and destruction; members entering and leaving; chat and custom
 * messages; invitations; and server pushes about seat PK, charm, orders and team PK. Users arrive
 * as UserInfo and may be null.
 */
package com.quavoza.www.room.model;

import android.os.Bundle;

import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.bean.resp.RoomSeatCharm;
import com.quavoza.www.net.bean.resp.RoomSeatPk;
import com.quavoza.www.room.data.TeamPkBean;
import com.quavoza.www.room.model.impl.base.SeatInfo;
import com.tencent.trtc.TRTCCloudDef;

import java.util.List;

/**
 * The callbacks of TRTCVoiceRoom: audio engine events, the room's seats and attributes, messages,
 * members, invitations and the server's pushes.
 */
public interface TRTCVoiceRoomDelegate {
    void onError(int code, String message);

    void onWarning(int code, String message, Bundle extraInfo);

    void onDebugLog(String message);

    void onExitRoom(int reason);

    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    void onSeatListChange(List<SeatInfo> seatInfoList);

    /**
     * index is the seat position from the IM service, and user may be null.
     */
    void onAnchorEnterSeat(int index, UserInfo user);

    void onAnchorLeaveSeat(int index, UserInfo user);

    void onSeatMute(int index, boolean isMute);

    void onSeatClose(int index, boolean isClose);

    void onAudienceEnter(UserInfo userInfo);

    void onAudienceExit(UserInfo userInfo);

    /**
     * mute is the inverse of the audio engine's availability flag for userId.
     */
    void onUserMicrophoneMute(String userId, boolean mute);

    /**
     * The local user's entry carries the local user id rather than an empty one.
     */
    void onUserVolumeUpdate(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onRecvRoomTextMsg(String message, UserInfo userInfo);

    void onRecvRoomCustomMsg(String cmd, String message, UserInfo userInfo);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String inviter);

    void onReceiveRESTCustomData(String customStr);

    void onSeatPkListChange(List<RoomSeatPk> pkList);

    void onSeatCharmChange(List<RoomSeatCharm> seatCharmList);

    void onGetOrderNum(String order);

    void onRoomPkChange(TeamPkBean bean);
}
