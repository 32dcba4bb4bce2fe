/*
 * Models a two-level picker: each category holds its id, icon, a selected flag and a list of
 * nested game entries, and each game carries its own id, name, icon and selected flag. Selection
 * is stored per object; nothing here keeps only one category or game selected, so callers clear
 * the other flags themselves.
 */
package com.quavoza.www.bean;

import java.util.List;

/**
 * One room-type category of the small-game picker, with the games it holds.
 */
public class ChangeRoomTypeBean {

    private int category_id;
    private String category_icon;
    private boolean is_selected;
    /**
     * Null when never set; the getter returns the stored list itself, so changes made through it
     * change this bean.
     */
    private List<GameInfoListBean> game_info_list;

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getCategory_icon() {
        return category_icon;
    }

    public void setCategory_icon(String category_icon) {
        this.category_icon = category_icon;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public List<GameInfoListBean> getGame_info_list() {
        return game_info_list;
    }

    public void setGame_info_list(List<GameInfoListBean> game_info_list) {
        this.game_info_list = game_info_list;
    }

    /**
     * One game of a category.
     */
    public static class GameInfoListBean {

        private int game_id;
        private String game_name;
        private String game_icon;
        /**
         * Separate from the category's flag; setting one does not touch the other.
         */
        private boolean is_selected;

        public int getGame_id() {
            return game_id;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getGame_icon() {
            return game_icon;
        }

        public void setGame_icon(String game_icon) {
            this.game_icon = game_icon;
        }

        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }
}
