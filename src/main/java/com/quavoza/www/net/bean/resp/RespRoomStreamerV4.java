package com.quavoza.www.net.bean.resp;

import java.util.List;

/**
 * A room streamer of the fourth style: sender and receiver avatars, a gift icon and text with
 * coloured keys over an svga background.
 */
public class RespRoomStreamerV4 {
    public static class FlutterBean implements BaseFlutterBean {
        public String background;
        public String content;
        public String defColor;
        public String giftIcon;
        public String fromAvatar;
        public String toAvatar;
        public double leftMargin;
        public double rightMargin;
        public List<RespRoomStreamerV3.ColorListBean> colorList;
    }
}
