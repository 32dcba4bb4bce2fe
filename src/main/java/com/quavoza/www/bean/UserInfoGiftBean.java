/*
 * Holds the counts of lit and unlit gifts beside one page of GiftListBean rows, each an icon, name
 * and quantity. All members are plain getters and setters.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * Gift wall of a user's home page (PersonalHttpUtil.getUserInfoGiftList): lit and unlit counts
 * and one page of gifts.
 */
public class UserInfoGiftBean {

    /**
     * light and un_light are separate counts; nothing here ties them to the size of gift_list,
     * which holds only one page.
     */
    private int light;
    private int un_light;
    private List<GiftListBean> gift_list;

    public int getLight() {
        return light;
    }

    public void setLight(int light) {
        this.light = light;
    }

    public int getUn_light() {
        return un_light;
    }

    public void setUn_light(int un_light) {
        this.un_light = un_light;
    }

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public void setGift_list(List<GiftListBean> gift_list) {
        this.gift_list = gift_list;
    }

    /**
     * One gift on the wall; its fields read null or 0 until set.
     */
    public static class GiftListBean {
        private String gift_icon;
        private String gift_name;
        /**
         * Count for this gift; 0 until set.
         */
        private int quantity;

        public String getGift_icon() {
            return gift_icon;
        }

        public void setGift_icon(String gift_icon) {
            this.gift_icon = gift_icon;
        }

        public String getGift_name() {
            return gift_name;
        }

        public void setGift_name(String gift_name) {
            this.gift_name = gift_name;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }
    }
}
