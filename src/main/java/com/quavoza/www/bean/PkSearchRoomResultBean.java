/*
 * Holds one found room's number, name and cover image behind plain getters and setters with no
 * checks. Until it is set, roomId reads 0 and both strings read null.
 */
package com.quavoza.www.bean;

/**
 * The room found by a PK room-id search.
 */
public class PkSearchRoomResultBean {

    private int roomId;
    private String roomName;
    private String roomCover;

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomCover() {
        return roomCover;
    }

    public void setRoomCover(String roomCover) {
        this.roomCover = roomCover;
    }
}
