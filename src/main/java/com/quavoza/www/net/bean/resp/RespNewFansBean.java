/*
 * Wraps a page of fans or follows in two levels, data and then user_info, with accessors that only
 * read or assign.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

/** A page of fans or follows: the users under data.user_info. */
public class RespNewFansBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public List<FansBean> user_info;

        /**
         * A caller reaches the users through getData().getUser_info(), and either level may be
         * null if the response lacked it.
         */
        public List<FansBean> getUser_info() {
            return user_info;
        }

        public void setUser_info(List<FansBean> user_info) {
            this.user_info = user_info;
        }
    }
}
