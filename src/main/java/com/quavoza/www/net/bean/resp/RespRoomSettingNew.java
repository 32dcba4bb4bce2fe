/*
 * Newer room settings response: background choices with int flags for status, default and
 * selected, plus a list of seat integers.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespRoomSettingNew {
    public DataBean data;

    public static class DataBean {
        public List<BackgroundListBean> background_list;
        public List<Integer> seat_list;
        public static class BackgroundListBean {
            public int id;
            public String url;
            public int status;
            public int is_def;
            public int is_selected;
        }

    }
}
