/*
 * Update reply whose DataBean holds the version, channel, frequency, forced flag, name,
 * description and download URL.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

/**
 * Only DataBean is Serializable, so only it can be passed on by serialization.
 */
public class RespApkUpdate {

    public DataBean data;

    public static class DataBean implements Serializable {
        public String version_num;
        public int  update_frequency;
        public String  desc;  //用,分开
        public String channel_num;
        public int forced_update;
        public String up_name;
        public String  download_url;
    }
}
