/*
 * Response wrapper whose data holds four dress id strings; DressBean is a non-static inner class.
 */
package com.quavoza.www.net.bean.resp;

public class RespDressWearList {


    public DressBean data;

    public class DressBean {
        public String head_dress_id;
        public String message_dress_id;
        public String ripple_dress_id;
        public String welcome_dress_id;
    }
}
