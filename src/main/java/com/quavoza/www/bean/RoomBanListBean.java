package com.quavoza.www.bean;

/**
 * One choice in the kick-out / mute list: its text and its length in minutes (0 for permanent).
 */
public class RoomBanListBean {
    private String tab;
    private int time;

    public RoomBanListBean(String tab, int time) {
        this.tab = tab;
        this.time = time;
    }

    public String getTab() {
        return tab;
    }

    public int getTime() {
        return time;
    }
}
