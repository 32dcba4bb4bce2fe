package com.quavoza.www.bean;

/**
 * One tab of the room time rank: its type and title.
 */
public class RoomTimeRankTabBean {

    private int type;
    private String typeName;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
