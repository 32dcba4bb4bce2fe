package com.quavoza.www.net.bean.resp;

/**
 * The charm value of one seat; a room's list is indexed by seat number.
 */
public class RoomSeatCharm {
    public String uid;
    public long charm;
}
