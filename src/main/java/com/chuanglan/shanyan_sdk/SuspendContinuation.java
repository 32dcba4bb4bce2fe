/*
 * Stores a resumed value and re-enters coroutineOwner.execute with itself, returning whatever
 * execute returns.
 */
package com.chuanglan.shanyan_sdk;

public final class SuspendContinuation extends BaseContinuation {
    public final ConfigHolder coroutineOwner;
    public ConfigHolder owner;
    public Frame2 frame;
    public Object result;
    public int label;

    public SuspendContinuation(ConfigHolder coroutineOwner, BaseContinuation completion) {
        super(completion);
        this.coroutineOwner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower bits, so execute receives this
        // continuation with that bit set.
        this.label |= Integer.MIN_VALUE;
        return this.coroutineOwner.execute(this);
    }
}
