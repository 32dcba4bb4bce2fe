/*
 * Carries one public imId string, which stays null until it is assigned.
 */
package com.quavoza.www.eventbus;

public class EventRemoveRecent {
    public String imId;
}
