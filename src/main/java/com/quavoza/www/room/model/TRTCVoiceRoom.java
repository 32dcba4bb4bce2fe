/*
 * Joins two process-wide singletons behind one room object. TXRoomService carries the IM group
 * side and VoiceRoomTRTCService carries the audio. This class registers itself as the delegate of
 * both and forwards each of their events to one TRTCVoiceRoomDelegate, converting TXUserInfo to
 * UserInfo on the way. Calls from the screen pass straight through to one service or the other,
 * wrapped so that a null callback is allowed. enterRoom sets the room id that both services use;
 * exitRoom leaves the audio first and the IM group right after, without waiting for the audio exit
 * to finish.
 */
package com.quavoza.www.room.model;

import android.content.Context;
import android.os.Bundle;

import com.quavoza.www.net.bean.UserInfo;
import com.quavoza.www.net.bean.resp.RoomSeatCharm;
import com.quavoza.www.net.bean.resp.RoomSeatPk;
import com.quavoza.www.room.data.TeamPkBean;
import com.quavoza.www.room.model.impl.base.SeatInfo;
import com.quavoza.www.room.model.impl.base.TXCallback;
import com.quavoza.www.room.model.impl.base.TXUserInfo;
import com.quavoza.www.room.model.impl.room.ITXRoomServiceDelegate;
import com.quavoza.www.room.model.impl.room.impl.TXRoomService;
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCService;
import com.quavoza.www.room.model.impl.trtc.VoiceRoomTRTCServiceDelegate;
import com.quavoza.www.room.widget.msg.MsgEntity;
import com.quavoza.www.util.SpUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.trtc.TRTCCloudDef;

import java.util.ArrayList;
import java.util.List;

/**
 * The voice room: the IM group (TXRoomService: seats, messages, members, invitations, pushes) and
 * the audio (VoiceRoomTRTCService) joined behind one object, reporting to one delegate. It also
 * keeps the room's message list across screens.
 */
public class TRTCVoiceRoom implements ITXRoomServiceDelegate, VoiceRoomTRTCServiceDelegate {
    /**
     * The one instance, created lazily under the class lock in sharedInstance.
     */
    private static TRTCVoiceRoom sInstance;

    /**
     * Receiver of every forwarded event; while it is null, events from both services are dropped.
     */
    private TRTCVoiceRoomDelegate mDelegate;
    /**
     * Room id as a decimal string, set by enterRoom and cleared by exitRoom.
     */
    private String mRoomId;
    /**
     * Chat messages kept here so another screen can show the same room's history; the list lives
     * as long as the singleton does.
     */
    private List<MsgEntity> mMsgEntityList = new ArrayList<>();

    /**
     * The application context is kept when available so the process-wide singleton does not hold
     * the caller's Activity. The context only matters on the first call; later calls return the
     * existing instance and ignore it.
     */
    public static synchronized TRTCVoiceRoom sharedInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TRTCVoiceRoom(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return sInstance;
    }

    /**
     * Wires this object to both services once; enterRoom registers it again.
     */
    private TRTCVoiceRoom(Context context) {
        TXRoomService.getInstance().init(context);
        TXRoomService.getInstance().setDelegate(this);
        VoiceRoomTRTCService.getInstance().init(context);
        VoiceRoomTRTCService.getInstance().setDelegate(this);
    }

    public void setDelegate(TRTCVoiceRoomDelegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Returns the stored list itself, so changes made by one caller show up for every other
     * reader.
     */
    public List<MsgEntity> getmMsgEntityList() {
        return mMsgEntityList;
    }

    /**
     * Replaces the reference only; entries of the old list are not carried over.
     */
    public void setmMsgEntityList(List<MsgEntity> list) {
        mMsgEntityList = list;
    }

    /**
     * Joins room {@code roomId}: its IM group (seats and messages) and its audio, as audience. The
     * callback gets 0 once the audio room is entered, or the first error.
     */
    public void enterRoom(int roomId, TRTCVoiceRoomCallback.ActionCallback callback) {
        // Both services address the room by the decimal string of the number, so 1024 becomes
        // "1024".
        mRoomId = String.valueOf(roomId);
        // The arrays hold the shared state because a lambda may only capture effectively final
        // locals; both services call the same once callback.
        final boolean[] reported = {false};
        final int[] pending = {2};
        // An error is reported at once and ends all further reporting, while a success only counts
        // down, so 0 reaches the caller after both services succeed. Trace: IM succeeds and
        // pending goes from 2 to 1 with nothing reported; then audio succeeds and pending goes
        // from 1 to 0, so 0 is reported. If the IM side fails first, its code is reported and the
        // later audio result is ignored.
        TXCallback once = (code, msg) -> {
            if (!reported[0] && callback != null && (code != 0 || --pending[0] == 0)) {
                reported[0] = true;
                callback.onCallback(code, msg);
            }
        };
        // Registering again puts this object back as delegate of each service even if it was set
        // to another object since construction, so this session's events come here.
        TXRoomService.getInstance().setDelegate(this);
        TXRoomService.getInstance().enterRoom(mRoomId, once);
        VoiceRoomTRTCService.getInstance().setDelegate(this);
        // Joins the audio as audience with the logged-in IM user and the signature stored under
        // "im_sign"; becoming an anchor is a separate role switch in the audio service.
        VoiceRoomTRTCService.getInstance().enterRoom(mRoomId, V2TIMManager.getInstance().getLoginUser(),
                SpUtil.getInstance().getStringValue("im_sign"), TRTCCloudDef.TRTCRoleAudience, once);
    }

    public void exitRoom(TRTCVoiceRoomCallback.ActionCallback callback) {
        // Only the audio exit is reported to the caller, and only once the engine confirms it.
        VoiceRoomTRTCService.getInstance().exitRoom((code, msg) -> {
            if (callback != null) {
                callback.onCallback(code, msg);
            }
        });
        // The IM group is left with no callback, so its result is not reported; this starts
        // without waiting for the audio exit.
        TXRoomService.getInstance().exitRoom(null);
        // Cleared right away, before either exit has finished.
        mRoomId = null;
    }

    public void getGroupAttributes(String roomId, TXCallback callback) {
        TXRoomService.getInstance().getGroupAttributes(roomId, callback);
    }

    public void setSelfProfile(String userName, String avatarURL, int level, TRTCVoiceRoomCallback.ActionCallback callback) {
        TXRoomService.getInstance().setSelfProfile(userName, avatarURL, level, (code, msg) -> {
            if (callback != null) {
                callback.onCallback(code, msg);
            }
        });
    }

    public void sendRoomTextMsg(String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        TXRoomService.getInstance().sendRoomTextMsg(message, (code, msg) -> {
            if (callback != null) {
                callback.onCallback(code, msg);
            }
        });
    }

    public void sendRoomCustomMsg(String cmd, String message, TRTCVoiceRoomCallback.ActionCallback callback) {
        TXRoomService.getInstance().sendRoomCustomMsg(cmd, message, (code, msg) -> {
            if (callback != null) {
                callback.onCallback(code, msg);
            }
        });
    }

    public String sendInvitation(String cmd, String userId, String content, TRTCVoiceRoomCallback.ActionCallback callback) {
        return TXRoomService.getInstance().sendInvitation(cmd, userId, content, (code, msg) -> {
            if (callback != null) {
                callback.onCallback(code, msg);
            }
        });
    }

    public void muteLocalAudio(boolean mute) {
        VoiceRoomTRTCService.getInstance().muteLocalAudio(mute);
    }

    public void muteAllRemoteAudio(boolean mute) {
        VoiceRoomTRTCService.getInstance().muteAllRemoteAudio(mute);
    }

    public void setAudioQuality(int quality) {
        VoiceRoomTRTCService.getInstance().setAudioQuality(quality);
    }

    public void setAudioCaptureVolume(int volume) {
        VoiceRoomTRTCService.getInstance().setAudioCaptureVolume(volume);
    }

    public void setSystemVolumeType(int type) {
        VoiceRoomTRTCService.getInstance().setSystemVolumeType(type);
    }

    public void setVoiceEarMonitorEnable(boolean enable) {
        VoiceRoomTRTCService.getInstance().enableEarMonitoring(enable);
    }

    /** Connects the audio to the anchor {@code userId} of room {@code roomId} (cross-room PK). */
    public void onConnectOtherRoom(String roomId, String userId) {
        VoiceRoomTRTCService.getInstance().connectOtherRoom(roomId, userId);
    }

    /**
     * Copies the fields one to one, with avatarURL becoming userAvatar. A null info yields null,
     * so delegate methods may receive a null user.
     */
    private static UserInfo toUserInfo(TXUserInfo info) {
        if (info == null) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.userId = info.userId;
        userInfo.userName = info.userName;
        userInfo.userAvatar = info.avatarURL;
        userInfo.imLevel = info.imLevel;
        userInfo.cuteID = info.cuteID;
        userInfo.avafra = info.avafra;
        return userInfo;
    }

    // ITXRoomServiceDelegate

    @Override
    public void onRoomDestroy(String roomId) {
        // Each IM event below goes to mDelegate under the same or a similar name, or nowhere when
        // no delegate is set.
        if (mDelegate != null) mDelegate.onRoomDestroy(roomId);
    }

    @Override
    public void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo) {
        if (mDelegate != null) mDelegate.onRoomInfoChange(roomInfo);
    }

    @Override
    public void onSeatInfoListChange(List<SeatInfo> seatInfoList) {
        // The IM service's seat list is passed on as onSeatListChange, using the same list object.
        if (mDelegate != null) mDelegate.onSeatListChange(seatInfoList);
    }

    @Override
    public void onSeatTake(int index, TXUserInfo userInfo) {
        // onSeatTake is surfaced as an anchor entering the seat at index.
        if (mDelegate != null) mDelegate.onAnchorEnterSeat(index, toUserInfo(userInfo));
    }

    @Override
    public void onRoomAudienceEnter(TXUserInfo userInfo) {
        if (mDelegate != null) mDelegate.onAudienceEnter(toUserInfo(userInfo));
    }

    @Override
    public void onRoomAudienceLeave(TXUserInfo userInfo) {
        if (mDelegate != null) mDelegate.onAudienceExit(toUserInfo(userInfo));
    }

    @Override
    public void onRoomRecvRoomTextMsg(String roomId, String message, TXUserInfo userInfo) {
        // The room id is dropped here; the delegate gets only the text and the sender.
        if (mDelegate != null) mDelegate.onRecvRoomTextMsg(message, toUserInfo(userInfo));
    }

    @Override
    public void onRoomRecvRoomCustomMsg(String roomId, String cmd, String message, TXUserInfo userInfo) {
        if (mDelegate != null) mDelegate.onRecvRoomCustomMsg(cmd, message, toUserInfo(userInfo));
    }

    @Override
    public void onReceiveNewInvitation(String id, String inviter, String cmd, String content) {
        if (mDelegate != null) mDelegate.onReceiveNewInvitation(id, inviter, cmd, content);
    }

    @Override
    public void onInviteeAccepted(String id, String invitee) {
        if (mDelegate != null) mDelegate.onInviteeAccepted(id, invitee);
    }

    @Override
    public void onInviteeRejected(String id, String invitee) {
        if (mDelegate != null) mDelegate.onInviteeRejected(id, invitee);
    }

    @Override
    public void onInvitationCancelled(String id, String inviter) {
        if (mDelegate != null) mDelegate.onInvitationCancelled(id, inviter);
    }

    @Override
    public void onReceiveRESTCustomData(String customStr) {
        if (mDelegate != null) mDelegate.onReceiveRESTCustomData(customStr);
    }

    @Override
    public void onSeatPkListChange(List<RoomSeatPk> pkList) {
        if (mDelegate != null) mDelegate.onSeatPkListChange(pkList);
    }

    @Override
    public void onSeatCharmChange(List<RoomSeatCharm> seatCharmList) {
        if (mDelegate != null) mDelegate.onSeatCharmChange(seatCharmList);
    }

    @Override
    public void onGetOrderNum(String orderNum) {
        if (mDelegate != null) mDelegate.onGetOrderNum(orderNum);
    }

    @Override
    public void onRoomPkChange(TeamPkBean bean) {
        if (mDelegate != null) mDelegate.onRoomPkChange(bean);
    }

    // VoiceRoomTRTCServiceDelegate

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Audio engine errors reach the delegate without an extra-info bundle, because the audio
        // service drops it before this point.
        if (mDelegate != null) mDelegate.onError(errorCode, errorMsg);
    }

    @Override
    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
        if (mDelegate != null) mDelegate.onWarning(warningCode, warningMsg, extraInfo);
    }

    @Override
    public void onExitRoom(int reason) {
        // Forwarded for every audio exit the engine reports, not only for exits started by
        // exitRoom.
        if (mDelegate != null) mDelegate.onExitRoom(reason);
    }

    @Override
    public void onTRTCAudioAvailable(String userId, boolean available) {
        // Availability is inverted into a mute flag, so available true becomes mute false.
        if (mDelegate != null) mDelegate.onUserMicrophoneMute(userId, !available);
    }

    @Override
    public void onUserVoiceVolume(List<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
        // Volumes arrive with the local user's id already filled in by the audio service.
        if (mDelegate != null) mDelegate.onUserVolumeUpdate(userVolumes, totalVolume);
    }
}
