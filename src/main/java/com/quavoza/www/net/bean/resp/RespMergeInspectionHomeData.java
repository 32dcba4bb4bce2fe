/*
 * Wraps a list of account rows in data. Every value in a row, including the levels and the
 * remaining balances, is kept as text.
 */
package com.quavoza.www.net.bean.resp;

import java.util.List;

/** The accounts a merge inspection shows, one row per account. */
public class RespMergeInspectionHomeData {
    public List<HomeDataBean> data;

    public static class HomeDataBean {
        /**
         * Levels and values are Strings, so any sums or comparisons need parsing first.
         */
        public String uid;
        public String memberNo;
        public String nike;
        public String charmLevel;
        public String charmValues;
        public String wealthLevel;
        public String wealthValues;
        public String remainingCharm;
        public String remainingCurrency;
    }
}
