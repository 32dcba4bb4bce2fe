package com.chuanglan.shanyan_sdk;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Outline of Kotlin's {@code ByteArray.joinToString$default}: the mask marks the defaulted
 * parameters (2 prefix, 4 postfix, 8 limit, 16 truncated), which take Kotlin's defaults.
 */
public final class D7 {
    private D7() {
    }

    /** joinToString(separator, transform = transform) */
    public static String v(byte[] bytes, CharSequence separator, Function1<? super Byte, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(bytes, separator, "", "", -1, "...", transform);
    }
}
