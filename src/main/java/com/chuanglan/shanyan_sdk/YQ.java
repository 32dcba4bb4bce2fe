package com.chuanglan.shanyan_sdk;

import java.io.Serializable;

/**
 * Outline of Kotlin's {@code kotlin.Result.Failure}: the value a failed Result holds.
 */
public final class YQ implements Serializable {
    public final Throwable a;

    public YQ(Throwable exception) {
        this.a = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + a + ")";
    }
}
