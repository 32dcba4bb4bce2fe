/*
 * Wraps a list of leaderboard rows held in plain public camelCase fields, with no parceling or
 * sorting.
 */
package com.quavoza.www.net.bean;

import java.util.List;

/**
 * 贡献值榜（人气榜）
 */
public class LeaderBeanV2 {

    public List<LeaderBean> leader;

    public static class LeaderBean {

        public int id;
        public int uid;
        public long charmValue;
        public long abilityValue;
        public String day;
        public int roomNum;
        public String createdAt;
        public String updatedAt;
        /**
         * The full name is needed because the nested LeaderBean shadows the package's LeaderBean.
         */
        public com.quavoza.www.net.bean.LeaderBean.UserBean user;
    }
}
