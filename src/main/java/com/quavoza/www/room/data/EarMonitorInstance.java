package com.quavoza.www.room.data;

/**
 * Whether the user turned ear monitoring (hearing one's own voice) on in this room session.
 */
public class EarMonitorInstance {
    private static final EarMonitorInstance sInstance = new EarMonitorInstance();
    private boolean mEarMonitorOpen;

    public static EarMonitorInstance getInstance() {
        return sInstance;
    }

    public boolean ismEarMonitorOpen() {
        return mEarMonitorOpen;
    }

    public void updateEarMonitorState(boolean open) {
        mEarMonitorOpen = open;
    }
}
