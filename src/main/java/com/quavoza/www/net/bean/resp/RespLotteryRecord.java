/*
 * Response listing past lottery entries, each with an id, a name, an icon, an int type and a
 * created_at string.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

public class RespLotteryRecord {
    public List<Lottery> data;

    public static class Lottery {
        public String id;
        public String name;
        public String created_at;
        public String icon;
        public int type;
    }
}
