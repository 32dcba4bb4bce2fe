package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * What grabbing a red packet gave; null data means nothing was grabbed.
 */
public class RespGetRedPacket {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String red_packet_id;
        public String from_name;
        public String from_avatar;
        public String diamond;
        public int status;
        public List<RespRedPacket.RedGiftBean> gift_list;
    }
}
