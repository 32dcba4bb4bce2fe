/*
 * Room settings response: selectable backgrounds, a list of show entries with icon, type, value,
 * photo and permission, and the room's ban end times. Every field here is a String, so numeric
 * types and timestamps need parsing by the caller.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespRoomSetting {

    public DataBean data;

    public static class DataBean {
        public List<BackgroundBean> background;
        public List<ShowBean> show;
        public RoomTimeBean room_time;

        public static class BackgroundBean {
            public String image;
            public String type;
            public String id;
        }

        public static class ShowBean {
            public String icon;
            public String type;
            public String id;
            public String type_value;
            public String photo;
            public String permission;

        }

        /**
         * Same two ban end times as TabTitleBean.RoomTimeBean, but with public fields and not
         * Parcelable.
         */
        public static class RoomTimeBean {
            public String forbidden_speak_time;//禁说结束时间时间戳  '关麦结束时间（0表示已解禁）',
            public String forbidden_room_time;//禁入结束时间时间戳 禁入房间结束时间（0表示已解禁）

        }
    }
}
