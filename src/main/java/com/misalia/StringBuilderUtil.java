/*
 * Returns a StringBuilder seeded with the given text by StringHelper.newBuilder; RetryRunnable
 * uses it for its dialog message.
 */
package com.misalia;

import unnamed.StringHelper;

public final class StringBuilderUtil {
    public static StringBuilder createBuilder(String value) {
        return StringHelper.newBuilder(value);
    }
}
