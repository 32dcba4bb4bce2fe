/*
 * Serializable grade reply: icon, name, description, experience and its total, a parent id, a text
 * icon and the user's name and avatar.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class RespGradeInfo  implements Serializable {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String icon;
        public String desc;
        public String name;
        /**
         * Boxed types, so missing values are null and unboxing them throws.
         */
        public Long exp;
        public Long exp_total;
        public Integer parent_id;
        public String text_icon;
        public String user_name;
        public String user_avatar;
    }
}
