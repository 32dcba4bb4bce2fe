/*
 * Public fields are filled by name from the server's JSON. data carries one user's ids, current
 * and default nickname, several avatar forms with their counts, sex, birthday, profile texts, a
 * completeness flag and a recorded voice.
 */
package com.quavoza.www.net.bean.resp;

/**
 * The profile being edited.
 */
public class RespUserInfo {
    public DataBean data;

    public static class DataBean {
        public String uid;
        public String im_id;
        public String nickname;
        public String default_nickname;
        public String avatar;
        public String temp_avatar;
        public String static_avatar;
        public String gif_avatar;
        public int avatar_type;
        public int gif_avatar_num;
        public int gif_avatar_num_pull;
        public int sex;
        public String birthday;
        public String signature;
        public String interest;
        public String hometown;
        public String vogue;
        public int complete;
        public int is_record_voice;
        /**
         * Voice is written fully qualified, so it needs no import in this file.
         */
        public com.quavoza.www.net.bean.Voice voice;
    }
}
