/*
 * Charm record list: each entry holds a user's uid, nickname, avatar and charm value.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespSeatCharmRecord {
    public List<DataBean> data;

    public class DataBean {
        public String uid;
        public String nickname;
        public String avatar;
        public String charm;

    }
}
