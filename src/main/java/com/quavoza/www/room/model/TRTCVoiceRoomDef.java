/*
 * Plain data classes describing a voice room. `RoomInfo` describes an existing room, `RoomParam`
 * carries the settings for setting one up with its seat list, and `SeatInfo` describes one seat.
 * Fields are public and written directly, and each class has a `toString` for logging.
 */
package com.quavoza.www.room.model;

import java.util.List;

public class TRTCVoiceRoomDef {
    static public class RoomInfo {
        // roomId - 房间号码
        // roomName - 房间名称
        // coverUrl - 封面
        // ownerId - 主播ID
        // ownerName - 主播名称
        // memberCount - 房间人数
        public int roomId;
        public String roomName;
        public String coverUrl;
        public String ownerId;
        public String ownerName;
        public int memberCount;
        public String notification;
        public String introduction;
        public boolean needRequest;

        /**
         * The output is labelled `TXRoomInfo` and leaves out `needRequest`.
         */
        @Override
        public String toString() {
            return "TXRoomInfo{" +
                    "roomId=" + roomId +
                    ", roomName='" + roomName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", ownerId='" + ownerId + '\'' +
                    ", ownerName='" + ownerName + '\'' +
                    ", memberCount=" + memberCount +
                    "', notification=" + notification +
                    "', introduction=" + introduction + '\'' +
                    '}';
        }
    }

    static public class RoomParam {
        // roomName - 房间名称
        // coverUrl - 封面
        // needRequest - 是否需要主播同意观众上讲话麦
        // seatInfoList - 麦位列表信息
        // seatCount - 麦位数量
        public String roomName;
        public String coverUrl;
        public boolean needRequest;
        /**
         * Entries of type `SeatInfo`, defined below; `seatCount` is a separate field and is not
         * derived from this list's size.
         */
        public List<SeatInfo> seatInfoList;
        public int seatCount;
        public String introduction;

        @Override
        public String toString() {
            return "RoomParam{" +
                    "roomName='" + roomName + '\'' +
                    ", coverUrl='" + coverUrl + '\'' +
                    ", needRequest=" + needRequest +
                    "', seatInfoList=" + seatInfoList +
                    "', seatCount=" + seatCount +
                    "', introduction=" + introduction + '\'' +
                    '}';
        }
    }

    static public class SeatInfo {
        // 麦位状态: 没人、已占、封麦
        // 静音状态：麦位是否静音
        // 麦位用户：哪个用户在麦位上面
        public int status;
        public static final transient int STATUS_UNUSED = 0x0;
        public static final transient int STATUS_USED = 0x1;
        public static final transient int STATUS_CLOSE = 0x2;

        public boolean mute;
        public String userId;
        public int charm;
        public String rippleId;
        public String head_dress_Id;
        public int seatNum; //麦位


        @Override
        public String toString() {
            // Prints only status, mute, user id and charm; `rippleId`, `head_dress_Id` and
            // `seatNum` are left out.
            return "TXSeatInfo{" +
                    "status=" + status +
                    ", mute=" + mute +
                    ", userId=" + userId +
                    ", charm=" + charm +
                    '}';
        }
    }
}
