/*
 * Events that TXRoomService raises from the room's IM group, with users still in IM form as
 * TXUserInfo. TRTCVoiceRoom implements this interface and forwards each event after converting the
 * users.
 */
package com.quavoza.www.room.model.impl.room;

import com.quavoza.www.net.bean.resp.RoomSeatCharm;
import com.quavoza.www.net.bean.resp.RoomSeatPk;
import com.quavoza.www.room.data.TeamPkBean;
import com.quavoza.www.room.model.TRTCVoiceRoomDef;
import com.quavoza.www.room.model.impl.base.SeatInfo;
import com.quavoza.www.room.model.impl.base.TXUserInfo;

import java.util.List;

/**
 * What TXRoomService reports from the room's IM group: seats and attributes, messages, members,
 * invitations and the server's REST pushes.
 */
public interface ITXRoomServiceDelegate {
    void onRoomDestroy(String roomId);

    void onRoomInfoChange(TRTCVoiceRoomDef.RoomInfo roomInfo);

    void onSeatInfoListChange(List<SeatInfo> seatInfoList);

    /**
     * A user took the seat at index; TRTCVoiceRoom reports this as an anchor entering that seat.
     */
    void onSeatTake(int index, TXUserInfo userInfo);

    void onRoomAudienceEnter(TXUserInfo userInfo);

    void onRoomAudienceLeave(TXUserInfo userInfo);

    /**
     * roomId names the group the text came from; the forwarded event drops it.
     */
    void onRoomRecvRoomTextMsg(String roomId, String message, TXUserInfo userInfo);

    void onRoomRecvRoomCustomMsg(String roomId, String cmd, String message, TXUserInfo userInfo);

    void onReceiveNewInvitation(String id, String inviter, String cmd, String content);

    void onInviteeAccepted(String id, String invitee);

    void onInviteeRejected(String id, String invitee);

    void onInvitationCancelled(String id, String inviter);

    /**
     * customStr is the raw pushed text, which TRTCVoiceRoom passes on as is.
     */
    void onReceiveRESTCustomData(String customStr);

    void onSeatPkListChange(List<RoomSeatPk> pkList);

    void onSeatCharmChange(List<RoomSeatCharm> seatCharmList);

    void onGetOrderNum(String orderNum);

    void onRoomPkChange(TeamPkBean bean);
}
