// Stand-in for ByteDance's conversion reporting (com.bytedance.applog.convert), written from this app's callers. Not ByteDance's code.
package com.bytedance.applog.convert;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Keeps the reported conversion events in memory (there is no attribution server). */
public final class ConvertReportHelper {
    private static final List<String> EVENTS = new ArrayList<>();

    private ConvertReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
        record("register " + method + " " + success);
    }

    public static void onEventV3(String event, JSONObject params) {
        record(event + " " + params);
    }

    /** The events reported so far, oldest first (a copy). */
    public static List<String> getEvents() {
        synchronized (EVENTS) {
            return new ArrayList<>(EVENTS);
        }
    }

    private static void record(String event) {
        synchronized (EVENTS) {
            EVENTS.add(event);
        }
    }
}
