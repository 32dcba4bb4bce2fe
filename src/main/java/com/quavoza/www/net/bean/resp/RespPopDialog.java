package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.TuikitParentBean;

import java.io.Serializable;
import java.util.List;

/**
 * Pop-up notices the server pushes: each names the tab it shows on (scene_type, one-based), its
 * picture, where a tap leads (link_type 1 a room, 2 a page) and when it was last changed.
 */
public class RespPopDialog extends TuikitParentBean {
    public List<DateBean> data;

    public static class DateBean implements Serializable {
        public int scene_type;
        public long update_time;
        public String image;
        public String url;
        public int link_type;
        public int room_num;
        public int is_full;
    }
}
