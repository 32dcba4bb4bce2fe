/*
 * Holds a target uid string and an int isManager value behind getters and setters; the constructor
 * takes both, and nothing limits the int to any set of values.
 */
package com.quavoza.www.eventbus;

public class RoomManagerEvent {
    private String mToUid;
    private int mIsManager;

    public RoomManagerEvent(String uid, int isManager) {
        mToUid = uid;
        mIsManager = isManager;
    }

    public String getToUid() {
        return mToUid;
    }

    public void setToUid(String toUid) {
        this.mToUid = toUid;
    }

    public int getIsManager() {
        return mIsManager;
    }

    public void setIsManager(int isManager) {
        this.mIsManager = isManager;
    }
}
