/*
 * Response whose data holds a guard name, avatar and count, a my_rank entry, a rank list and a
 * prize list, all built from PersionGuard rows.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

public class RespPersionGuard {

    public DataBean data;

    public static class DataBean  {

        public String guard_name;
        public String avatar;
        public long guard_num;
        public PersionGuard my_rank;

        public List<PersionGuard> rank_list;
        public List<Prize> prize_list;
        /**
         * isDissmiss is false by default, and nothing in this class sets it.
         */
        public boolean isDissmiss;

    }

    public static class Prize implements Serializable{

        public String name;

        public int type;


        public List<PersionGuard> right_list;

        /**
         * expired is a boxed Long, so it can be null and must be checked before unboxing.
         */
        public Long expired;
        public List<PersionGuard> price_list;
    }
}
