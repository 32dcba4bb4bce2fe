/*
 * Holds the recharge tiers as a list of DiamondBean rows through plain getters and setters, with
 * no logic of its own. Each row carries an int id, an int number, and a price kept as a String.
 */
package com.quavoza.www.ui.wallet;

import java.util.List;

/**
 * Recharge tiers of the diamond list (PersonalHttpUtil.diamondList).
 */
public class PayListBean {

    private List<DiamondBean> diamond;

    public List<DiamondBean> getDiamond() {
        return diamond;
    }

    public void setDiamond(List<DiamondBean> diamond) {
        this.diamond = diamond;
    }

    /**
     * One tier. price is text, unlike the two int fields, so it can be shown without any
     * conversion.
     */
    public static class DiamondBean {
        private int id;
        private int number;
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
