/*
 * Pairs an int num with a long time, both set once by the constructor.
 */
package com.quavoza.www.eventbus;

public class EventOpenGuard {
    public int num;
    public long time;

    public EventOpenGuard(int num, long time) {
        this.num = num;
        this.time = time;
    }
}
