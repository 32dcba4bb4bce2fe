/*
 * Wraps one public, mutable int that is supplied at construction.
 */
package com.quavoza.www.eventbus;

public class EventChangeRoomScreen {
    public EventChangeRoomScreen(int current) {
        this.current = current;
    }

    /**
     * 当前屏幕状态值.
     */
    public int current;
}
