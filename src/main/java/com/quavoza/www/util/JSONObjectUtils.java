package com.quavoza.www.util;

import com.alibaba.fastjson.JSONObject;

/**
 * Null-safe reads of fastjson objects.
 */
public class JSONObjectUtils {

    /**
     * The key's value as text; "" when the object is null or has no such key.
     */
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null || !jsonObject.containsKey(key)) {
            return "";
        }
        String value = jsonObject.getString(key);
        return value == null ? "" : value;
    }
}
