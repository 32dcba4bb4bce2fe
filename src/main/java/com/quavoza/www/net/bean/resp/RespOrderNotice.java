package com.quavoza.www.net.bean.resp;

import java.util.List;

/** A page of dispatched orders; start_time and end_time are date text (StringUtil.dateToStamp). */
public class RespOrderNotice {
    public List<DataBean> data;

    public static class DataBean {
        public String nice_num;
        public String room_name;
        public String order_type;
        public String desc;
        public String name;
        public int sex;
        public String icon;
        public int status;
        public String start_time;
        public String end_time;
    }
}
