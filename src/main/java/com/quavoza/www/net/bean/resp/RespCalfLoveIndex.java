/*
 * Index reply with a switch state, a permission flag, a price config and a list of voice entries.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespCalfLoveIndex {

    public int switch_state;
    public int is_permission;
    public PriceConfigBean price_config;
    public List<ListBean> list;

    public class PriceConfigBean {

        public String price;
        public String discount_price;
        public int discount_status;
    }

    /**
     * Static, unlike PriceConfigBean, so RespCalfLoveGuide.VoiceBean can extend it without needing
     * a RespCalfLoveIndex instance.
     */
    public static class ListBean {

        public String voice;
        public long duration;
        public String voice_tag;
        public String cover;
        public String signature;
    }
}
