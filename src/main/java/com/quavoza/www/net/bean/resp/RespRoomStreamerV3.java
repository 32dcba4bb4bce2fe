package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * A room streamer of the third style: text with coloured keys over a background (image or svga)
 * with a gift icon, shown for interval ms.
 */
public class RespRoomStreamerV3 {
    public static class FlutterBean implements BaseFlutterBean {
        public String background;
        public String content;
        public String defColor;
        public String giftIcon;
        public long interval;
        public double leftMargin;
        public double rightMargin;
        public List<ColorListBean> colorList;
    }

    /** A part of the content (key) and the colour it is drawn in. */
    public static class ColorListBean {
        public String color;
        public String key;
    }
}
