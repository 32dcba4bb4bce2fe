/*
 * Fetches a device identifier string through reflection, looking up a helper class by name at run
 * time so the app still builds and runs without it. The caller names a static method that takes a
 * Context; a non-string result, a missing class or any other failure yields an empty string, with
 * only non-class-lookup failures logged.
 */
package com.quavoza.www;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Method;

final class OaidReader {
    private static final String TAG = "OaidReader";
    private static final String CLAZZ = "com.github.gzuliyujiang.oaid.DeviceIdentifier";

    public static final OaidReader INSTANCE = new OaidReader();

    private OaidReader() {
    }

    public final String getId(Context ctx, String method) {
        try {
            Class<?> identifier = Class.forName(CLAZZ);
            Method getter = identifier.getMethod(method, Context.class);
            // A null target is passed because the method is looked up and invoked as a static
            // method.
            Object result = getter.invoke(null, ctx);
            return result instanceof String ? (String) result : "";
        } catch (ClassNotFoundException ignored) {
            // SDK 未集成，直接按未启用处理
            return "";
        } catch (Throwable t) {
            Log.w(TAG, method + " 获取失败: " + t.getMessage());
            return "";
        }
    }
}
