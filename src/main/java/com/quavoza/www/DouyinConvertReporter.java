/*
 * Forwards app conversion events to the ByteDance AppLog convert helper through reflection, so the
 * app does not need that SDK at compile time. report looks up the helper class by name on each
 * call and invokes one of its static methods chosen by event type. A missing class, a missing
 * method or any other failure is logged, not thrown.
 */
package com.quavoza.www;

import android.util.Log;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

final class DouyinConvertReporter {
    private static final String TAG = "DouyinConvert";

    private static final String HELPER_CLASS = "com.bytedance.applog.convert.ConvertReportHelper";

    public static final DouyinConvertReporter INSTANCE = new DouyinConvertReporter();

    private DouyinConvertReporter() {
    }

    /**
     * register ignores params and reports a "phone" registration with success true. active_pay
     * sends params as a JSON object. Other types are only logged. A null type throws inside the
     * try and ends in the generic failure log.
     */
    public final void report(String type, Map<String, ? extends Object> params) {
        try {
            Class<?> helperClass = Class.forName(HELPER_CLASS);
            if (type.equals("register")) {
                Method registerMethod = helperClass.getMethod("onEventRegister", String.class, Boolean.TYPE);
                Object[] registerArgs = {"phone", Boolean.TRUE};
                registerMethod.invoke(null, registerArgs);
            } else if (type.equals("active_pay")) {
                Method eventMethod = helperClass.getMethod("onEventV3", String.class, JSONObject.class);
                String eventName = "active_pay";
                Object[] eventArgs = {eventName, new JSONObject(params)};
                eventMethod.invoke(null, eventArgs);
            } else {
                Log.i(TAG, "未处理的转化事件: " + type);
            }
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "AppConvert 未集成，跳过转化回传: " + type);
        } catch (Throwable e) {
            Log.w(TAG, "转化回传失败 type=" + type + ": " + e.getMessage());
        }
    }
}
