package com.quavoza.www.bean;

/**
 * One entry of the room tools panel: clickId picks the action, resId is its icon; open is the
 * on/off state, shown only when show is set.
 */
public class RoomToolsBean {

    private int clickId;
    private int resId;
    private String name;
    private boolean open;
    private boolean show;

    public RoomToolsBean(int clickId, int resId, String name, boolean open, boolean show) {
        this.clickId = clickId;
        this.resId = resId;
        this.name = name;
        this.open = open;
        this.show = show;
    }

    public int getClickId() {
        return clickId;
    }

    public int getResId() {
        return resId;
    }

    public String getName() {
        return name;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isShow() {
        return show;
    }
}
