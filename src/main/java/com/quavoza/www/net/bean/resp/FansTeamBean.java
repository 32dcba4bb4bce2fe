/*
 * Serializable fans team badge data; RespRoomProfile uses this type for both fans_team_icon and
 * medals_infos.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;

public class FansTeamBean implements Serializable {
    public String icon;
    public String num;
    public int level;
    public int status;
    public String name;

    public String fans_team_num;
    public int cur_level;

}
