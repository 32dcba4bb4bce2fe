/*
 * Joins a prefix with an int's decimal text, e.g. "id" and 7 give "id7".
 */
package com.misalia;

public final class IntStringUtil {
    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }
}
