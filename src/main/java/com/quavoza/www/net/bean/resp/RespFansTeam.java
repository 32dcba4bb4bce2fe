/*
 * Response wrapper: data carries team-level fields (name, edit state, diamond counts) and
 * fans_team_list, a list of FansTeam entries that repeat several of those field names.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespFansTeam {


    public DataBean data;

    public static class DataBean {

        public String avatar;
        public String nickname;
        public String name;
        public int edit_name_status;
        public String edit_name;
        public long edit_diamond;
        public long diamond;
        public int is_first_name;
        public int fans_team_num;

        public List<FansTeam> fans_team_list;

    }
}
