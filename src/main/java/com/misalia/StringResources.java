/*
 * Returns StringHelper.concat of key and defaultValue; no resource lookup happens here.
 */
package com.misalia;

import unnamed.StringHelper;

public final class StringResources {
    public static String getString(String key, String defaultValue) {
        return StringHelper.concat(key, defaultValue);
    }
}
