/*
 * Process-wide static key/value store that lets one screen leave native objects for another to
 * pick up, either by peeking with getData or by taking them with removeData.
 */
package com.quavoza.www.room;

import java.util.HashMap;

/**
 * 不同页面的原生数据的交互类
 */
public class NativeDataHolder {

    private static HashMap<String, Object> dataMap = new HashMap<>();

    public static void saveData(String key, Object obj) {
        dataMap.put(key, obj);
    }

    public static Object removeData(String key) {
        return removeData(key, null);
    }

    /**
     * The default is returned only when the key is absent; a key stored with a null value returns
     * null.
     */
    public static Object removeData(String key, Object defaultVal) {
        if (dataMap.containsKey(key)) {
            return dataMap.remove(key);
        }
        return defaultVal;
    }

    public static void removeAllData() {
        dataMap.clear();
    }

    public static Object getData(String key) {
        return getData(key, null);
    }

    public static Object getData(String key, Object defaultVal) {
        if (dataMap.containsKey(key)) {
            return dataMap.get(key);
        }
        return defaultVal;
    }

    /**
     * Checks the key only, so it is true even when the stored value is null.
     */
    public static boolean containsKeyAndValue(String key) {
        return dataMap.containsKey(key);
    }

    public static void clearData() {
        dataMap.clear();
    }
}
