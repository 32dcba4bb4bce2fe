/*
 * Reads loosely typed values out of a method-channel argument map, coercing between strings,
 * numbers and booleans. Each helper returns null when the key is missing or the value has a type
 * it does not accept, so callers treat null as "not provided".
 */
package com.quavoza.www;

import java.util.Map;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class NativeBridgeArgumentsKt {
    /**
     * Numbers and booleans are turned into text with toString, so 1.5 becomes "1.5" and true
     * becomes "true"; any other type yields null.
     */
    public static String stringValue(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        if ((value instanceof Number) || (value instanceof Boolean)) {
            return value.toString();
        }
        return null;
    }

    /**
     * Non-integer numbers are narrowed by intValue, so 3.9 gives 3. Strings must be optional-sign
     * decimal digits; anything else, empty text, or a value outside the int range gives null.
     */
    public static Integer intValue(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            String text = (String) value;
            CharsKt.checkRadix(10);
            int length = text.length();
            if (length == 0) {
                return null;
            }
            int start;
            boolean negative;
            int limit;
            char first = text.charAt(0);
            // Both '+' and '-' sort below '0', so a first character below '0' must be a sign; a
            // lone sign returns null.
            if (first < '0') {
                if (length == 1) {
                    return null;
                }
                start = 1;
                if (first == '-') {
                    negative = true;
                    limit = Integer.MIN_VALUE;
                } else if (first == '+') {
                    negative = false;
                    limit = -Integer.MAX_VALUE;
                } else {
                    return null;
                }
            } else {
                start = 0;
                negative = false;
                limit = -Integer.MAX_VALUE;
            }
            // Accumulates negatively to cover Integer.MIN_VALUE without overflow.
            int limitBeforeMultiply = -59652323;
            int result = 0;
            for (int index = start; index < length; index++) {
                int digit = Character.digit(text.charAt(index), 10);
                if (digit < 0) {
                    return null;
                }
                // The initial bound works as a sentinel: the first time result drops below it, the
                // bound is replaced by limit/10, and a second crossing means the next multiply
                // would overflow.
                if (result < limitBeforeMultiply) {
                    if (limitBeforeMultiply != -59652323) {
                        return null;
                    }
                    limitBeforeMultiply = limit / 10;
                    if (result < limitBeforeMultiply) {
                        return null;
                    }
                }
                result *= 10;
                // For "2147483648" the limit is -2147483647; after nine digits result is
                // -214748364, times 10 is -2147483640, which is below -2147483647+8, so the result
                // is null.
                if (result < limit + digit) {
                    return null;
                }
                result -= digit;
            }
            return negative ? result : -result;
        }
        return null;
    }

    /**
     * Numbers count as true when intValue is non-zero, so 0.5 is false. Strings are true only for
     * "true" in any case or "1"; any other text gives false rather than null.
     */
    public static Boolean boolValue(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            return StringsKt.equals((String) value, "true", true) || "1".equals(value);
        }
        return null;
    }
}
