/*
 * Holds one room number, set by the constructor and later readable or replaceable through its
 * accessors.
 */
package com.quavoza.www.eventbus;

public class ChangeRoomActivityEvent {

    public ChangeRoomActivityEvent(int roomNum) {
        RoomNum = roomNum;
    }

    private int RoomNum;


    public int getRoomNum() {
        return RoomNum;
    }

    public void setRoomNum(int RoomNum) {
        this.RoomNum = RoomNum;
    }

}
