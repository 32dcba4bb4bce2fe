/*
 * Carries one userId string, given to the constructor.
 */
package com.quavoza.www.eventbus;

public class RoomOnlineItemClickEvent {

    public String userId;

    public RoomOnlineItemClickEvent(String userId) {
        this.userId = userId;
    }

}
