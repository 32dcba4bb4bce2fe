/*
 * Response whose data is a ParentBean of id, expiry, icon and name strings plus diamond as a
 * BigDecimal, which keeps decimal values exact.
 */
package com.quavoza.www.net.bean.resp;

import java.math.BigDecimal;

public class RespMyKight {
    public ParentBean data;

    public static class ParentBean {
        public String img;
        public String svip_id;
        public String expire;
        public String id;
        public String icon;
        public String exclusive_id;
        public String nickname;
        public BigDecimal diamond;
        public String im_id;
    }
}
