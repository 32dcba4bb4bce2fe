/*
 * Wraps a PKUserBean and, during construction, builds a seat entity for each entry of its PK user
 * list.
 */
package com.quavoza.www.eventbus;

import com.quavoza.www.bean.PKUserBean;
import com.quavoza.www.room.data.VoiceRoomSeatEntity;

import java.util.ArrayList;
import java.util.List;

public class RoomStartPKEvent {
    public PKUserBean pKUserBean;

    public RoomStartPKEvent(PKUserBean pKUserBean) {
        this.pKUserBean = pKUserBean;
        List<PKUserBean.PkUsersListBean> dataList = pKUserBean.getPkUsersList();
        List< VoiceRoomSeatEntity > list = new ArrayList<>();
        // For each entry, userId and score become strings by appending an empty string, for
        // example 42 becomes "42". Avatar, seatNum and nickname copy across directly.
        // getPkUsersList must not return null, or the loop throws a NullPointerException.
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
