/*
 * Two public fields, an id and a quantity, null and 0 until assigned.
 */
package com.quavoza.www.eventbus;

public class EventBusRefreshBackPackGift {
    public String id;
    public int quantity;
}
