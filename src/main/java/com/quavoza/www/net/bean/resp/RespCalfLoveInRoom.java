/*
 * Pairs a from user and a to user, each with uid, nickname, avatar and icons, plus duration,
 * configured duration, attention and retry values.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

public class RespCalfLoveInRoom {

    public long duration;
    public int attention;
    public int is_retry;
    public long config_duration;
    public UserBean from;
    public UserBean to;

    public class UserBean {

        public String uid;
        public String nickname;
        public String avatar;
        public List<VipLevelconBean> icon_list;
    }
}
