/*
 * Three lists of the same DataBean, for scene, girl hat and boy hat entries, each with a level,
 * description, icons, URLs and love values.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespLoveRuleBean {
    public List<DataBean> scene;
    public List<DataBean> girl_hat_list;
    public List<DataBean> boy_hat_list;

    public static class DataBean {
        public int level;
        public String desc;
        public String dress_icon;
        public String hat_url;
        public String url;
        public String love;
        public String love_num;
    }

}
