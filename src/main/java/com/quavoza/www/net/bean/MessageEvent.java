package com.quavoza.www.net.bean;

/**
 * An EventBus message: a tag (see Constants) and its payload, and for the room's events the room
 * it concerns.
 */
public class MessageEvent<T> {
    private final String tag;
    private final T message;
    private RoomBean roomBean;

    public MessageEvent(String tag, T message) {
        this.tag = tag;
        this.message = message;
    }

    public String getTag() {
        return tag;
    }

    public T getMessage() {
        return message;
    }

    public RoomBean getRoomBean() {
        return roomBean;
    }

    public void setRoomBean(RoomBean roomBean) {
        this.roomBean = roomBean;
    }
}
