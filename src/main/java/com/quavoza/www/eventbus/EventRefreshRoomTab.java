/*
 * Empty marker type whose explicit no-argument constructor does nothing.
 */
package com.quavoza.www.eventbus;

public class EventRefreshRoomTab {
    public EventRefreshRoomTab() {

    }
}
