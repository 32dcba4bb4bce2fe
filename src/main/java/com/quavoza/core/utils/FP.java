package com.quavoza.core.utils;

/**
 * Null-safe emptiness checks.
 */
public class FP {

    /**
     * True for null or "".
     */
    public static boolean empty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
