/*
 * Links two users by uid and carries display data for an animation: both names and avatars,
 * images, a description, an animation URL and a link.
 */
package com.quavoza.www.net.bean.resp;

public class RespBindDate {

    public String toUid;
    public String fromUid;

    public DateBean anim;

    public static class DateBean {
        public String toAvatar;
        public String screenImg;
        public String img;
        public String toName;
        public String fromName;
        public String animUrl;
        public String desc;
        public String fromAvatar;
        public String url;
    }
}
