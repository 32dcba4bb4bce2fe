package com.quavoza.www.ui.widget;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Hands a large object from one screen to the next by key, holding it only weakly. */
public class WeakDataHolder {
    private static final WeakDataHolder INSTANCE = new WeakDataHolder();
    private final Map<String, WeakReference<Object>> data = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return INSTANCE;
    }

    public void saveData(String id, Object object) {
        data.put(id, new WeakReference<>(object));
    }

    public Object getData(String id) {
        WeakReference<Object> reference = data.get(id);
        return reference == null ? null : reference.get();
    }
}
