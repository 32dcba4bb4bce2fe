/*
 * Gift-wall reply. data carries the gift quantity as a string, the level name and room icon, and
 * the gift list as untyped objects, the last two of these reached through getters and setters.
 */
package com.quavoza.www.net.bean.resp;

import java.io.Serializable;
import java.util.List;

/**
 * A user's gift wall: how many gifts, lit and unlit.
 */
public class RespWall {
    public DataBean data;

    /**
     * Serializable, so a DataBean can be put in an Intent or Bundle. Serializing then fails if
     * gift_list holds an element that is not serializable.
     */
    public static class DataBean implements Serializable {
        private String gift_quantity;
        public String level_room_icon;
        public String level_name;
        private List<Object> gift_list;

        public String getGift_quantity() {
            return gift_quantity;
        }

        public void setGift_quantity(String gift_quantity) {
            this.gift_quantity = gift_quantity;
        }

        public List<Object> getGift_list() {
            return gift_list;
        }

        public void setGift_list(List<Object> gift_list) {
            this.gift_list = gift_list;
        }
    }
}
