/*
 * Groups the callback interfaces for room operations. Each reports an int code with a message, and
 * two of them also deliver a list, of `RoomInfo` or of `UserInfo`.
 */
package com.quavoza.www.room.model;

import com.quavoza.www.net.bean.UserInfo;

import java.util.List;

public class TRTCVoiceRoomCallback {
    public interface ActionCallback {
        void onCallback(int code, String msg);
    }

    public interface RoomInfoCallback {
        void onCallback(int code, String msg, List<TRTCVoiceRoomDef.RoomInfo> roomInfoList);
    }

    public interface UserListCallback {
        void onCallback(int code, String msg, List<UserInfo> list);
    }

}
