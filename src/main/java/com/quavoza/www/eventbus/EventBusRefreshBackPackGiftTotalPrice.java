/*
 * Holds one public long totalPrice, zero until the sender assigns it.
 */
package com.quavoza.www.eventbus;

public class EventBusRefreshBackPackGiftTotalPrice {
    public long totalPrice;
}
