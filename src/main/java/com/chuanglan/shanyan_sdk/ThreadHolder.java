/*
 * Wraps one Thread fixed at construction and returns it as this ThreadProvider's thread.
 */
package com.chuanglan.shanyan_sdk;

public final class ThreadHolder extends ThreadProvider {
    public final Thread thread;

    public ThreadHolder(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return thread;
    }
}
