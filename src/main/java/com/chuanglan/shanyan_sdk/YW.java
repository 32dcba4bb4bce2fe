package com.chuanglan.shanyan_sdk;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Outline of Kotlin's {@code kotlin.text.StringsKt} (the members the host calls).
 */
public final class YW {
    private YW() {
    }

    /** isBlank */
    public static boolean Y(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * split$default(text, delimiters, mask): the calls pass no ignoreCase or limit, so the split is
     * case-sensitive and unlimited.
     */
    public static List<String> d0(int mask, CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** split$default(text, delimiters, limit = limit, mask): case-sensitive, at most limit parts. */
    public static List<String> d0(int mask, CharSequence text, String[] delimiters, int limit) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** take */
    public static String g0(int n, String text) {
        return StringsKt.take(text, n);
    }

    /** trim */
    public static CharSequence h0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
