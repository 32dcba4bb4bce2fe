package com.quavoza.www.room.model.impl.base;

import java.util.List;

public interface TXRoomInfoListCallback {
    /**
     * Same as TXCallback, but also delivers a list of TXRoomInfo results.
     */
    void onCallback(int code, String msg, List<TXRoomInfo> list);
}
