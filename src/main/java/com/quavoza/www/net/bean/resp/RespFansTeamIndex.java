/*
 * Response wrapper whose data gives a fans team's count, price, gift id, name and avatars, plus a
 * list of rights.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespFansTeamIndex {


    public DataBean data;

    public class DataBean {

        public long fans_team_num;
        public long price; //战队费用
        public String gift_id; //礼物ID
        public String fans_team_name;
        public String fans_team_avatar;
        public List<String> fans_team_avatar_list;

        public List<RightBean> right_list;

        /**
         * Each right carries only an icon and a name; like DataBean, it is a non-static inner
         * class.
         */
        public class RightBean {
            public String icon;
            public String name;
        }
    }
}
