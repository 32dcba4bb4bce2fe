/*
 * Response wrapper whose data holds a team's name, avatar and member count, plus list, a list of
 * ListBean member rows.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespFansTeamRank {


    public DataBean data;

    public class DataBean  {

        public String fans_team_name;
        public String fans_team_avatar;

        public long fans_team_num;


        public List<ListBean> list;

        /**
         * Member row with uid, status, level and exp; exp is a string here, as it is in FansTeam.
         */
        public class ListBean {
            public String uid;
            public int status;
            public int level;
            public String exp;
            public String avatar;
            public String nickname;
            public String name;
        }
    }
}
