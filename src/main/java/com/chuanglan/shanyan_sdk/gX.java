package com.chuanglan.shanyan_sdk;

import kotlin.text.StringsKt;

/**
 * Outline of Kotlin's {@code kotlin.text.StringsKt__StringsJVMKt} (the members the host calls).
 */
public final class gX {
    private gX() {
    }

    /** equals(ignoreCase = true) */
    public static boolean R(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    /** replace(oldValue, newValue) */
    public static String T(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
