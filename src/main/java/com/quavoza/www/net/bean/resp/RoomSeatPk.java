package com.quavoza.www.net.bean.resp;

/**
 * One seat-PK pair in a room, read from the room's group attributes: the two sides, when it
 * ends (ms) and its index among the pairs.
 */
public class RoomSeatPk {
    public long endTime;
    public int index;
    public Bean from;
    public Bean to;

    /** One side of a pair; endTime and index are copied in from the pair. */
    public static class Bean {
        public String uid;
        public String nickname;
        public String avatar;
        public String num;
        public long endTime;
        public int index;
    }
}
