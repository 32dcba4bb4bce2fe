/*
 * Response listing entries of id, name and an enable value that is kept as a string.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespKightCenter {

    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String name;
        public String enable;
    }

}
