/*
 * Holds one public isClose flag, false unless the sender sets it.
 */
package com.quavoza.www.eventbus;

public class EventChatRoomThumb {
    public boolean isClose;
}
