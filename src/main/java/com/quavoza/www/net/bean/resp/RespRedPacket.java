package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * Red packets of a room, oldest first, and the gifts one holds.
 */
public class RespRedPacket {
    public List<DataBean> data;

    public static class DataBean implements Serializable {
        public String red_packet_id;
        public int room_num;
        public String from_name;
        public String from_avatar;
        public int status;
        public boolean isClick;
        public String created_at;
        /** When it can be grabbed, epoch milliseconds; how many packets and their worth in diamonds. */
        public long start_time;
        public String total;
        public String diamond;
        public List<RedGiftBean> gift_list;
    }

    public static class RedGiftBean implements Serializable {
        public String name;
        public String icon;
        public int num;
    }
}
