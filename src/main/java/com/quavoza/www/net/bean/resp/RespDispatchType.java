package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * Choices of a dispatch order (order types, games, sexes) and the labels of a running order;
 * select 1 marks the chosen one.
 */
public class RespDispatchType {
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public int select;
        public int sex;
        public String uid;
        public String nick_name;
        public String avatar;
        public String member_no;

        public DataBean() {
        }

        /** A local choice (e.g. gender): sex is the value sent, name the text shown. */
        public DataBean(int sex, String name) {
            this.sex = sex;
            this.name = name;
        }
    }
}
