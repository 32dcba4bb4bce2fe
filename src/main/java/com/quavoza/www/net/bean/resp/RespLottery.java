/*
 * Response carrying one lottery result: id, name, room number, icon, score and an int type.
 */
package com.quavoza.www.net.bean.resp;

public class RespLottery {
    public Lottery data;

    public static class Lottery {
        public String id;
        public String name;
        public String room_num;
        public String icon;
        public String score;
        public int type;
    }
}
