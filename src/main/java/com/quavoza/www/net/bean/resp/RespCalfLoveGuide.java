/*
 * Guide reply with a show flag, price settings and voice items; VoiceBean adds nothing to
 * RespCalfLoveIndex.ListBean and only renames it.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespCalfLoveGuide {

    public int is_show;
    public PriceConfig price_config;
    public List<VoiceBean> list;

    public class VoiceBean extends RespCalfLoveIndex.ListBean {

    }

    public class PriceConfig {

        public String price;
        public String discount_price;
        public int discount_status;
    }
}
