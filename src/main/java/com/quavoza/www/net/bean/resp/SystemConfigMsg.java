/*
 * Holds two lists of the same entry type, msg and flutter; each entry pairs content text with a
 * skipType and skipValue, a default color, and a colorList of key and color pairs.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class SystemConfigMsg {
    public List<FlutterBean> msg;
    public List<FlutterBean> flutter;

    public static class FlutterBean {
        public String uid;
        public String skipType;
        public String skipValue;
        public String defColor;
        public List<ColorListBean> colorList;
        public String content;

        public static class ColorListBean {
            public String key;
            public String color;
        }
    }
}
