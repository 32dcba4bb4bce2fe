/*
 * Holds one public int type from the constructor.
 */
package com.quavoza.www.eventbus;

public class RoomUpdateInfoEvent {
    public RoomUpdateInfoEvent(int type) {
        this.type = type;
    }

    public int type;  // 1刷新房间在线人数
}
