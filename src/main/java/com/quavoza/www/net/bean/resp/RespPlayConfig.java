/*
 * List of entries, each with a name, icon, numeric link_type and link_url.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespPlayConfig {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public String icon;
        public int link_type;
        public String link_url;
    }
}
