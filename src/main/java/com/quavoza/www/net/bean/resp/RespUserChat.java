package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * Chat permission with another user: to_user_status "-1" means that account is gone; mute_time
 * is when the caller's mute ends (ms). quick_say holds the caller's quick phrases.
 */
public class RespUserChat {
    public DataBean data;
    public List<String> quick_say;

    public static class DataBean {
        public String to_user_status;
        public long mute_time;
    }
}
