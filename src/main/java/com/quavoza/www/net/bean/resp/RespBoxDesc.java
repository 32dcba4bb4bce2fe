/*
 * Serializable response with one URL and a list of prize image strings.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespBoxDesc implements Serializable {
    public DataBean data;

    public static class DataBean implements Serializable {
        public String url;
        public List<String> prize_image_list;
    }
}
