package com.chuanglan.shanyan_sdk;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Outline of Kotlin's {@code kotlin.io.CloseableKt.closeFinally}.
 */
public final class Pe {
    private Pe() {
    }

    /** closeFinally */
    public static void a(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
