package com.chuanglan.shanyan_sdk;

import kotlin.text.CharsKt;

/**
 * Outline of Kotlin's {@code kotlin.text.CharsKt.checkRadix}.
 */
public final class O9 {
    private O9() {
    }

    /** checkRadix */
    public static int c(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
