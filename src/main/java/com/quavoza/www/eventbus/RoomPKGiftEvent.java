/*
 * Wraps a PKGiftChangBean for delivery. While constructing, it also turns each entry of the bean's
 * PK user list into a VoiceRoomSeatEntity.
 */
package com.quavoza.www.eventbus;

import com.quavoza.www.bean.PKGiftChangBean;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;

import java.util.ArrayList;
import java.util.List;

public class RoomPKGiftEvent {
    public PKGiftChangBean pKGiftChangBean;

    public RoomPKGiftEvent(PKGiftChangBean pKGiftChangBean) {
        this.pKGiftChangBean = pKGiftChangBean;
        List<PKGiftChangBean.PkUsersList> dataList = pKGiftChangBean.getPkUsersList();
        List< VoiceRoomSeatEntity > list = new ArrayList<>();
        // For each entry, userId and score become strings by appending an empty string, so 42
        // becomes "42". Avatar, seatNum and nickname copy across directly. getPkUsersList must not
        // return null, or this loop throws a NullPointerException.
        for (int i = 0; i <  dataList.size() ; i++) {
            VoiceRoomSeatEntity voiceRoomSeatEntity = new VoiceRoomSeatEntity();
            voiceRoomSeatEntity.setUserId(dataList.get(i).getUserId()+"");
            voiceRoomSeatEntity.setUserAvatar( dataList.get(i).getAvatar());
            voiceRoomSeatEntity.seatNum = dataList.get(i).getSeatNum();
            voiceRoomSeatEntity.setUserName(dataList.get(i).getNickName());
            voiceRoomSeatEntity.loveNum = dataList.get(i).getScore()+"";
            list.add(voiceRoomSeatEntity);
        }
    }
}
