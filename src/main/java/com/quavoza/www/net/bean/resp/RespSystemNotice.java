/*
 * Plain JSON holder: data lists the notices, each with the other user's uid, avatar and nickname,
 * the notice text, image and dynamic_id, numeric type, status and info_type codes, and created_at.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

/** A page of interaction notices (follows, comments, replies, likes). */
public class RespSystemNotice {
    public List<DataBean> data;

    public static class DataBean {
        public String uid;
        public String avatar;
        public String nickname;
        public String content;
        public String image;
        public String dynamic_id;
        public int type;
        public int status;
        public int info_type;
        public long created_at;
    }
}
