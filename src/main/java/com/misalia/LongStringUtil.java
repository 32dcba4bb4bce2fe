/*
 * Joins a prefix with a long's decimal text, e.g. "t" and -5L give "t-5".
 */
package com.misalia;

public final class LongStringUtil {
    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }
}
