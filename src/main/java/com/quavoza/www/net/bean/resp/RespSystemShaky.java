/*
 * Response listing titled groups of DataItem entries; is_over is an int flag but is_full is a
 * string, so each is tested differently.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespSystemShaky {
    public List<DataBean> data;


    public static class DataBean {
        public String title;
        public List<DataItem> items;
    }

    public static class DataItem {

        public String date;
        public String name;
        public String url;
        public String image;
        public int is_over;
        public String is_full;
    }
}
