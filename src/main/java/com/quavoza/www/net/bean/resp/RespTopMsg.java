/*
 * Top message response: DataBean carries the pinned notice text, edit hints, a TopMsgBean for the
 * pinned entry, a list of hot message lines and several icon lists. Icon lists exist under both
 * camelCase and snake_case names. Gson fills only the field whose name matches the JSON key and
 * leaves the other null, so callers may need to check both.
 */
package com.quavoza.www.net.bean.resp;

import com.quavoza.www.net.bean.VipLevelconBean;

import java.util.List;

public class RespTopMsg {
    public DataBean data;

    public class DataBean {
        public String message;
        public String edit_hint;
        public String top_edit_hint;
        public TopMsgBean top_msg;
        public List<HotMsgText> msg_list;
        public List<String> iconList;
        public List<String> icon_list;
        public List<VipLevelconBean> user_icon_new_list;
        public String uid;
        public String nickname;
        public String roomNum;
        public String competitionNum;
        public String price;//房间流水
        public int roomType;
        public String avatar;

    }

    /**
     * The pinned entry: sender uid, nickname, avatar and sex, the sender's room number and type,
     * and the message text.
     */
    public static class TopMsgBean {

        public String room_num;
        public int room_type;
        public String avatar;
        public String competition_num;
        public String msg;
        public String nickname;
        public String message; // 首页置顶公告
        public List<String> iconList;
        public List<String> icon_list;
        public String uid;
        public int sex; // 性别: 1 - 男, 2 - 女
    }

    /**
     * One hot message line with the sender's uid, nickname, sex and avatar and the room number and
     * type.
     */
    public static class HotMsgText {
        public String msg;
        public String uid;
        public String nickname;
        public int sex;
        public String in_room_num;
        public String room_type;
        public String avatar;
    }
}
