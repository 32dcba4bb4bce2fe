/*
 * Always carries a page. The two longer constructors also set either an index or an id, and leave
 * the other one at 0 or null.
 */
package com.quavoza.www.eventbus;

public class EventSwitchMain {

    public EventSwitchMain(int page) {
        this.page = page;
    }

    public EventSwitchMain(int page, int index) {
        this.page = page;
        this.index = index;
    }
    public EventSwitchMain(int page, String id) {
        this.page = page;
        this.id = id;
    }
    public int page;
    public int index;
    public String id;
}
