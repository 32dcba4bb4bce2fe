/*
 * Data bean for a red-against-blue team PK: the PK id, each team's count held as a string, an end
 * time, a numeric status and the uid and avatar list for each team.
 */
package com.quavoza.www.room.data;

import java.util.List;

//红对蓝
public class TeamPkBean{
    public String roomPkId;
    public String redTeamNum;
    public String blueTeamNum;
    public long endTime;
    public long status;//0:等待pk 1:pk中 2:pk结束
    public List<User> redTeam;
    public List<User> blueTeam;

    public static class User {
        public String uid;
        public String avatar;
    }
}
