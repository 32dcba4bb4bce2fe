/*
 * Holds an int type, passed to the constructor and readable as a public field.
 */
package com.quavoza.www.eventbus;

public class RoomSetMuteEvent {
    public RoomSetMuteEvent(int type) {
        this.type = type;
    }
    public int type;   // 0 房间设置中点击禁言
}
