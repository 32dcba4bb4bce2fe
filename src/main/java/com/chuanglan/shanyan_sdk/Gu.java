package com.chuanglan.shanyan_sdk;

/**
 * Outline of Kotlin's {@code kotlin.ResultKt.createFailure}.
 */
public final class Gu {
    private Gu() {
    }

    /** createFailure */
    public static Object f(Throwable exception) {
        return new YQ(exception);
    }
}
