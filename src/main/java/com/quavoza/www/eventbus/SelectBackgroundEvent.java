/*
 * Holds a private bgId, 0 until set, exposed through a getter and setter.
 */
package com.quavoza.www.eventbus;

public class SelectBackgroundEvent {

    private int bgId;

    public int getBgId() {
        return bgId;
    }

    public void setBgId(int bgId) {
        this.bgId = bgId;
    }
}
