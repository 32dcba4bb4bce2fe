package com.quavoza.core.utils;

public class StringUtils {

    /**
     * True for null or "".
     */
    public static boolean isNullOrEmpty(String text) {
        return FP.empty(text);
    }
}
