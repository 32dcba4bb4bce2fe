/*
 * Thin wrapper over the default EventBus instance for posting, sticky posting, and registering or
 * unregistering subscribers.
 */
package com.misalia.gamelibrary.utils;

import com.misalia.eventbus.EventBus;

/**
 * SDK 内部事件总线
 */
public final class CFCoreUtils {
    private CFCoreUtils() {
    }

    public static void send(Object event) {
        EventBus.getDefault().post(event);
    }

    public static void sendSticky(Object event) {
        EventBus.getDefault().postSticky(event);
    }

    public static void register(Object subscriber) {
        // A subscriber that is already registered is skipped, so register can be called more than
        // once for the same object.
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
