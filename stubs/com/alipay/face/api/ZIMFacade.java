package com.alipay.face.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Alipay face-verification SDK (ZIM), which no registry here serves. It is a
 * device service: install only notes the application context; getMetaInfos describes this
 * device and app; verify has no camera pipeline, so every verification answers
 * {@link ZIMResponse#CODE_UNAVAILABLE} (never a pass).
 */
public class ZIMFacade {

    private static Context installedContext;

    public static void install(Context context) {
        installedContext = context.getApplicationContext();
    }

    /** The device and app description that the server needs to open a certification. */
    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                meta.put("appVersion", info.versionName);
            } catch (Exception e) {
                meta.put("appVersion", "");
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    private final Context context;

    ZIMFacade(Context context) {
        this.context = context;
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = ZIMResponse.CODE_UNAVAILABLE;
        response.reason = installedContext == null ? "sdk not installed" : "face capture unavailable";
        callback.response(response);
    }
}
