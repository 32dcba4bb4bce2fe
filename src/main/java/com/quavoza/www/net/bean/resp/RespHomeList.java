/*
 * Response model for the home list; data.sort holds pairs of SortBean type and title. The other
 * nested static classes describe a live card (LiveBean), a user with an embedded live card
 * (UserBean), and a chat block with one top message and a message list (HotChatBean).
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespHomeList {


    /**
     * data : {"sort":[{"type":"148","title":"粉丝团"}]}
     */

    public DataBean data;

    public static class DataBean {

        public List<SortBean> sort;


        /**
         * Only this nested class implements Serializable, so a LiveBean can be passed where
         * Serializable is required; UserBean.live points to it.
         */
        public static class LiveBean implements Serializable {

            public int type;
            public String type_value;
            public String type_icon;
            public int room_num;
            public int hot_num;
            public String name;
            public String thumb;
            public List<String> avatar_list;
        }


        public static class UserBean {

            public String uid;
            public String avatar;
            public String nickname;
            public String signature;
            public String room_num;
            public int age;
            public int sex;
            public LiveBean live;
            public List<String> icon_list;
        }

        /**
         * type is a string id, such as 148 in the sample above.
         */
        public static class SortBean {
            /**
             * type : 148
             * title : 粉丝团
             */

            public String type;
            public String title;
        }

        public static class HotChatBean {

            /**
             * top_msg is a single entry, while msg_list holds the rest as a list of a different
             * type.
             */
            public TopMsgBean top_msg;
            public List<MsgListBean> msg_list;

            public static class TopMsgBean {

                public String uid;
                public String nickname;
                public String avatar;
                public String message;
                public String room_num;
                public String sex;
                public int competition_num;
                public List<String> icon_list;
            }

            /**
             * Unlike TopMsgBean, uid and sex are ints here, so code that compares the two message
             * kinds must convert one side first.
             */
            public static class MsgListBean {

                public int uid;
                public String nickname;
                public String avatar;
                public String msg;
                public int sex;
                public String in_room_num;
            }



        }
    }
}
