package com.chuanglan.shanyan_sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outline of Kotlin's {@code kotlin.jvm.internal.Intrinsics} (the members the host calls).
 */
public final class Qz {
    private Qz() {
    }

    /** areEqual */
    public static boolean b(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** checkNotNullExpressionValue */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** checkNotNullParameter */
    public static void h(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
