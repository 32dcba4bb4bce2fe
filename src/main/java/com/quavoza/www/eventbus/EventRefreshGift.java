/*
 * Public fields pairing a new and an old id with currency and expiry values.
 */
package com.quavoza.www.eventbus;

public class EventRefreshGift {

    public String  newId;
    public String  oldId;
    public String  currency_type;
    public String  expiredDay;  //过期时间
    public Integer expiredType;
}
