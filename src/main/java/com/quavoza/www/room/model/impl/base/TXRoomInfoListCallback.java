package com.quavoza.www.room.model.impl.base;

import com.quavoza.www.room.model.TRTCVoiceRoomDef;

import java.util.List;

public interface TXRoomInfoListCallback {
    /**
     * Same as TXCallback, but also delivers a list of room info results.
     */
    void onCallback(int code, String msg, List<TRTCVoiceRoomDef.RoomInfo> list);
}
