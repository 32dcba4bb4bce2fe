// Stand-in for the game SDK's repackaged EventBus (com.misalia.eventbus): hands on to the served
// EventBus 3.2.0 (org.greenrobot.eventbus).
package com.misalia.eventbus;

public enum ThreadMode {
    POSTING,
    MAIN,
    MAIN_ORDERED,
    BACKGROUND,
    ASYNC;

    org.greenrobot.eventbus.ThreadMode served() {
        return org.greenrobot.eventbus.ThreadMode.valueOf(name());
    }
}
