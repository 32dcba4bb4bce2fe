/*
 * Holds an income summary as a total string and a list of per-day rows, each row a date and an
 * income string; amounts stay text, so any sums or number formatting happen outside this class.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * Income of the last 7 or 30 days (PersonalHttpUtil.incomeSummary): the total and one row a day.
 */
public class IncomeSummaryBean {

    private String total_income;
    /**
     * Null when never set; the getter hands back the same list object, not a copy.
     */
    private List<IncomeSummaryDetailList> income_summary_detail_list;

    public String getTotal_income() {
        return total_income;
    }

    public void setTotal_income(String total_income) {
        this.total_income = total_income;
    }

    public List<IncomeSummaryDetailList> getIncome_summary_detail_list() {
        return income_summary_detail_list;
    }

    public void setIncome_summary_detail_list(List<IncomeSummaryDetailList> income_summary_detail_list) {
        this.income_summary_detail_list = income_summary_detail_list;
    }

    public static class IncomeSummaryDetailList {
        /**
         * The date is kept as text with no parsing here.
         */
        private String date;
        private String income;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }
    }
}
