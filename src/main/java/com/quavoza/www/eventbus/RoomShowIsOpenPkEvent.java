/*
 * Carries one public int type, assigned by its constructor.
 */
package com.quavoza.www.eventbus;

public class RoomShowIsOpenPkEvent {

    public int type; //1开启PK 2关闭PK

    public RoomShowIsOpenPkEvent(int type) {
        this.type = type;
    }
}
