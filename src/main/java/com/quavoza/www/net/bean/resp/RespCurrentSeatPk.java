/*
 * Describes the seat PK battles in a room: each PkListBean pairs a from and a to seat user with an
 * end time, and pk_time holds the running and closing times. Per the field notes, a PkUserInfo uid
 * of 0 marks a seat with no PK.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespCurrentSeatPk {
    public DataBean data;

    public class DataBean {
        public List<PkListBean> pk_list;//在pk中的用户
        public List<Long> pk_time;//0是pk进行的时间 1是pk结束的时间（关闭需要）
    }

    public class PkListBean {
        public long  end_time;//pk结束时间
        public PkUserInfo from;
        public PkUserInfo to;
    }

    public class PkUserInfo {
        public long num;//座位号码
        public String avatar;//座位用户的头像
        public long uid;//用户id 0是没有进行pk
    }
}
