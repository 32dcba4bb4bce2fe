package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * Match page: tries left today, whether the profile is complete ("1"), candidate users.
 */
public class RespUserMatch {
    public DataBean data;

    public static class DataBean {
        public int times;
        public String complete;
        public List<UsersBean> users;

        public static class UsersBean {
            public String uid;
            public String nickname;
            public String avatar;
            public int sex;
            public int age;
            public String tag;
        }
    }
}
