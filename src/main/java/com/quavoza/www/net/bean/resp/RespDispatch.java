package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * The dispatch order running in a room: its host, text, how many took it and its labels.
 */
public class RespDispatch {
    public DataBean data;

    public static class DataBean {
        public String id;
        public String nick_name;
        public String avatar;
        public String desc;
        public int num;
        public List<String> label;
    }
}
