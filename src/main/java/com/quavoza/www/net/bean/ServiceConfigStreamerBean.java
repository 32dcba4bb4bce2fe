/*
 * Holds a config message with an int type and a data block of flutter entries. Each entry carries
 * display text, colors, an icon, an interval, margins, a roomNum and key-color pairs.
 */
package com.quavoza.www.net.bean;

import com.quavoza.www.net.bean.resp.BaseFlutterBean;

import java.util.List;

public class ServiceConfigStreamerBean {

    public DataBean data;
    public int type;

    public class DataBean {
        public List<FlutterBean> flutter;

        /**
         * Implementing BaseFlutterBean lets these entries go wherever that interface is expected.
         */
        public class FlutterBean implements  BaseFlutterBean{

            public String background;
            public String content;
            public String defColor;
            public String icon;
            public long interval;
            public double leftMargin;
            public double rightMargin;
            public String roomNum;
            public List<ColorListBean> colorList;

            public class ColorListBean {

                public String color;
                public String key;
            }
        }
    }


}
