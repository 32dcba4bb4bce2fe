package com.chuanglan.shanyan_sdk;

/**
 * Outline of Kotlin's {@code Result.exceptionOrNull}.
 */
public final class ZQ {
    private ZQ() {
    }

    /** exceptionOrNull */
    public static Throwable a(Object result) {
        return result instanceof YQ ? ((YQ) result).a : null;
    }
}
