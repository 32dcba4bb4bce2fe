// Stand-in for ByteDance's ad-conversion SDK (com.bytedance.ads.convert), written from this app's callers. Not ByteDance's code.
package com.bytedance.ads.convert.event;

import org.json.JSONObject;

/** Hands the reported events on to the in-memory conversion log of the applog stand-in. */
public final class ConvertReportHelper {
    private ConvertReportHelper() {
    }

    public static void onEventRegister(String method, boolean success) {
        com.bytedance.applog.convert.ConvertReportHelper.onEventRegister(method, success);
    }

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean success, int amount) {
        com.bytedance.applog.convert.ConvertReportHelper.onEventV3("purchase",
                new JSONObject(new java.util.LinkedHashMap<String, Object>() {{
                    put("content_type", type);
                    put("content_name", name);
                    put("content_id", id);
                    put("content_num", num);
                    put("payment_channel", channel);
                    put("currency", currency);
                    put("is_success", success);
                    put("currency_amount", amount);
                }}));
    }

    public static void onEventV3(String event, JSONObject params) {
        com.bytedance.applog.convert.ConvertReportHelper.onEventV3(event, params);
    }
}
