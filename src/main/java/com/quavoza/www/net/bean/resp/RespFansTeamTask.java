/*
 * Response wrapper whose data combines the team header fields, one MyFansTeamInfo block, a list of
 * TaskListBean entries and a list of avatar URLs.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespFansTeamTask {

    public DataBean data;

    public class DataBean {
        public String fans_team_name;
        public String fans_team_avatar;
        public long fans_team_num;
        public MyFansTeamInfo my_fans_team_info;
        public List<TaskListBean> task_list;
        public List<String> fans_team_avatar_list;

        public class TaskListBean {
            public String exp;
            public String icon;
            public String name;
            /**
             * status is a string here, while MyFansTeamInfo.status is an int, so each needs its
             * own kind of comparison.
             */
            public String status;
        }

        public class MyFansTeamInfo {

            /**
             * level, exp and gap_next_exp arrive as strings and must be parsed before any
             * arithmetic.
             */
            public String level;
            public String exp;
            public String name;
            public String gap_next_exp;
            public int status;
            public String rank;
        }
    }
}
