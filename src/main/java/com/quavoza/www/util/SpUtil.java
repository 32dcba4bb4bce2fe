package com.quavoza.www.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.alibaba.fastjson.JSON;

/**
 * Key-value settings. The values live in the same store as MMKVProvider, so both names read
 * and write one set of keys.
 */
public class SpUtil {

    private static final String HIS_LIST = "search_his_list";
    private static SpUtil sInstance;

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        if (sInstance == null) {
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    public String getStringValue(String key) {
        return MMKVProvider.INSTANCE.getString(key);
    }

    public void setStringValue(String key, String value) {
        MMKVProvider.INSTANCE.put(key, value == null ? "" : value);
    }

    public String[] getMultiStringValue(String... keys) {
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = getStringValue(keys[i]);
        }
        return values;
    }

    public void setMultiStringValue(Map<String, String> map) {
        for (Map.Entry<String, String> e : map.entrySet()) {
            setStringValue(e.getKey(), e.getValue());
        }
    }

    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        Boolean value = MMKVProvider.INSTANCE.getBoolean(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public void setBooleanValue(String key, boolean value) {
        MMKVProvider.INSTANCE.put(key, value);
    }

    public int getIntValue(String key, int defaultValue) {
        Integer value = MMKVProvider.INSTANCE.getInt(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public void setIntValue(String key, int value) {
        MMKVProvider.INSTANCE.put(key, value);
    }

    public void removeValue(String key) {
        MMKVProvider.INSTANCE.removeKey(key);
    }

    public List<String> getHisList() {
        String json = getStringValue(HIS_LIST);
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(JSON.parseArray(json, String.class));
    }

    public void setHisList(List<String> list) {
        setStringValue(HIS_LIST, JSON.toJSONString(list == null ? Collections.emptyList() : list));
    }
}
