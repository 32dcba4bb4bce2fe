/*
 * Wraps three IM ids under data: im_id, svip_id and exclusive_id.
 */
package com.quavoza.www.net.bean.resp;

public class RespKefuBean {

    public DataBean data;

    public static class DataBean {

        public String im_id;
        public String svip_id;
        public String exclusive_id;
    }
}
