/*
 * Serializable data for one fans team entry that mixes member fields (uid, avatar, level) with
 * team fields (edit name, diamonds); RespFansTeam and RespJoinTeam list it.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class FansTeam implements Serializable {
    public String uid;
    public String avatar;
    public String nickname;
    public String name ;
    public String exp;
    public int status;
    public int level;
    public String id;
    public long edit_diamond;
    public String edit_name; //改名后的粉丝团名
    public int is_first_name;
    public int edit_name_status;
    public int use_status;
    public int fans_team_num;
    public long diamond;
}
