/*
 * Null-or-empty check for strings; text made only of whitespace counts as not empty.
 */
package com.misalia.gamelibrary.utils;

/**
 * 字符串判空
 */
public final class CFFP {
    private CFFP() {
    }

    public static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
