/*
 * Reads and writes string, boolean and int settings in one private preference file. A
 * double-checked singleton provides the instance, and the file is opened again from the
 * application context on each call. Writes go through apply, so they take effect in memory at once
 * and reach disk in the background. A search history list is kept as a JSON array under one key.
 */
package com.quavoza.www.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.quavoza.www.app.AppContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The native app's settings, in the preference file "SharedPreferences" (AgreementConsent reads
 * "is_agreement" from the same file).
 */
public class SpUtil {

    private static final String FILE_NAME = "SharedPreferences";
    private static final String HIS_LIST = "search_his_list";
    private static SpUtil sInstance;

    private SpUtil() {
    }

    public static SpUtil getInstance() {
        if (sInstance == null) {
            // The lock ensures only one instance is made, even when two threads both see null at
            // first.
            synchronized (SpUtil.class) {
                if (sInstance == null) {
                    sInstance = new SpUtil();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences sp() {
        return AppContext.mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A missing key reads as the empty string rather than null.
     */
    public String getStringValue(String key) {
        return sp().getString(key, "");
    }

    public void setStringValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * Values come back in the same order as the keys, with each missing one as an empty string.
     * Passing no keys gives an empty array.
     */
    public String[] getMultiStringValue(String... keys) {
        SharedPreferences sp = sp();
        String[] values = new String[keys.length];
        for (int i = 0; i < keys.length; i++) {
            values[i] = sp.getString(keys[i], "");
        }
        return values;
    }

    /**
     * All entries share one editor and one apply, so they are committed together.
     */
    public void setMultiStringValue(Map<String, String> map) {
        SharedPreferences.Editor editor = sp().edit();
        for (Map.Entry<String, String> e : map.entrySet()) {
            editor.putString(e.getKey(), e.getValue());
        }
        editor.apply();
    }

    public boolean getBooleanValue(String key) {
        return sp().getBoolean(key, false);
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public int getIntValue(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    /**
     * All removals share one editor, so they are applied together.
     */
    public void removeValue(String... keys) {
        SharedPreferences.Editor editor = sp().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * Returns a new mutable list on every call. An absent or empty stored value gives an empty
     * list.
     */
    public List<String> getHisList() {
        String json = getStringValue(HIS_LIST);
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(JSON.parseArray(json, String.class));
    }

    /**
     * A null list is stored as an empty JSON array, which getHisList reads back as an empty list.
     */
    public void setHisList(List<String> list) {
        setStringValue(HIS_LIST, JSON.toJSONString(list == null ? Collections.emptyList() : list));
    }
}
