package com.quavoza.www.eventbus;

/** Asks the room to show the profile of userId; the time-rank dialog closes on it. */
public class TimeRankShowUserInfoEvent {

    public TimeRankShowUserInfoEvent(String userId) {
        this.userId = userId;
    }

    public String userId;
}
