/*
 * Static helpers for the H5 WebView screens. They read the status bar height, add device and app
 * fields to the userInfo JSON given to the page, and decide whether a URL is a close navigation or
 * an allowed page. They also reduce userInfo to a log line that shows token, nickname and avatar
 * only as presence flags. The methods share no state. The parsing ones catch any throw and treat
 * it as no result, so a failed Uri parse becomes a null Uri through a kotlin Result failure
 * object.
 */
package com.quavoza.www;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/*
 * 文件级辅助函数：所属流程 = H5 交互。
 *
 * 提供 WebView 拼装 userInfo、状态栏高度、URL 判定、日志摘要等工具函数。
 */
public final class YoioNativeWebViewKt {
    private static final String YOIO_H5_CHANNEL = "yoio/h5_bridge";
    private static final String YOIO_H5_TAG = "YOIO H5";

    /**
     * Looks up the platform dimen status_bar_height by name. A missing resource or any throw gives
     * 0 px, so callers get a number instead of an exception.
     */
    static final int androidSystemStatusBarHeightPx(Context context) {
        int h = 0;
        try {
            final int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier returns 0 for an unknown name, so the size lookup is skipped and the
            // default 0 is returned.
            if (resourceId <= 0) {
                return h;
            }
            h = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Throwable ignored) {
            h =  0;
        }
        return h;
    }

    /**
     * Parses userInfo as a JSON object and sets app_version, os, project_id, model, system_version
     * and device_id, so put replaces any keys of the same names already in userInfo. On any throw,
     * invalid JSON included, the input comes back unchanged and only the exception class name is
     * logged, so the payload stays out of the log.
     */
    static final String enrichAndroidH5UserInfo(Context context, String userInfo) {
        String enriched = userInfo;
        try {
            org.json.JSONObject json = new org.json.JSONObject(userInfo);
            json.put("app_version", "2144");
            json.put("os", "adr");
            String model = android.os.Build.MODEL;
            // A null value passed to org.json put would remove the key, so the device fields are
            // null-guarded to send an empty string instead.
            if (model == null) {
                model = "";
            }
            json.put("model", model);
            String systemVersion = android.os.Build.VERSION.RELEASE;
            if (systemVersion == null) {
                systemVersion = "";
            }
            json.put("system_version", systemVersion);
            json.put("project_id", "yoio");
            json.put("device_id", AndroidIdProvider.INSTANCE.androidId(context));
            enriched = json.toString();
        } catch (Throwable cause) {
            Log.w(YOIO_H5_TAG, "native user info enrich failed " + cause.getClass().getSimpleName());
        }
        return enriched;
    }

    /*
     * 判断是否为 H5 的关闭/返回导航地址（scheme 为 goback 或 dismiss）。
     */
    static final boolean isH5CloseNavigation(String url) {
        boolean matched = false;
        if (url != null && !StringsKt.isBlank(url)) {
            Object parseResult;
            try {
                parseResult = Uri.parse(url);
            } catch (Throwable th) {
                parseResult = ResultKt.createFailure(th);
            }
            Uri uri = (Uri) (parseResult instanceof Result.Failure ? null : parseResult);
            if (uri != null) {
                String scheme = uri.getScheme();
                String schemeLower = scheme == null ? null : scheme.toLowerCase(Locale.ROOT);
                if (Intrinsics.areEqual(schemeLower, "goback") || Intrinsics.areEqual(schemeLower, "dismiss")) {
                    matched = true;
                }
            }
        }
        return matched;
    }

    /*
     * userInfo 摘要：token/nickname/avatar 仅记录是否存在（token 另记长度），不输出其原文。
     */
    static final String summarizeUserInfo(String userInfo) {
        // Invalid JSON gives a null object, and every field then falls back to empty: "uid=
        // tokenSet=false tokenLength=0 nicknameSet=false avatarSet=false os=". optString returns
        // an empty string for a missing key, so {"uid":"7","token":"abc"} gives uid=7
        // tokenSet=true tokenLength=3 with the other flags false.
        Object parseResult;
        try {
            parseResult = new JSONObject(userInfo);
        } catch (Throwable th) {
            parseResult = ResultKt.createFailure(th);
        }
        JSONObject json = (JSONObject) (parseResult instanceof Result.Failure ? null : parseResult);
        String tokenValue = json == null ? null : json.optString("token");
        int tokenLength = (tokenValue == null ? "" : tokenValue).length();
        String uidValue = json == null ? null : json.optString("uid");
        String uid = uidValue == null ? "" : uidValue;
        boolean tokenSet = tokenLength > 0;
        String nicknameValue = json == null ? null : json.optString("nickname");
        String nickname = nicknameValue == null ? "" : nicknameValue;
        boolean nicknameSet = nickname.length() > 0;
        String avatarValue = json == null ? null : json.optString("avatar");
        String avatar = avatarValue == null ? "" : avatarValue;
        boolean avatarSet = avatar.length() > 0;
        String osValue = json == null ? null : json.optString("os");
        if (osValue == null) {
            osValue = "";
        }
        return "uid=" + uid + " tokenSet=" + tokenSet + " tokenLength=" + tokenLength + " nicknameSet=" + nicknameSet + " avatarSet=" + avatarSet + " os=" + osValue;
    }

    /*
     * 仅允许 http/https；localhost、127.0.0.1、白名单 host（不区分大小写）及 .quavoza.com 子域名放行。
     */
    public static final boolean isAllowedYoioWebUrl(String url, Set<String> allowedHosts) {
        boolean isAllowed = false;
        if (url != null && !StringsKt.isBlank(url)) {
            Object parseResult;
            try {
                parseResult = Uri.parse(url);
            } catch (Throwable th) {
                parseResult = ResultKt.createFailure(th);
            }
            Uri uri = (Uri) (parseResult instanceof Result.Failure ? null : parseResult);
            if (uri != null) {
                String scheme = uri.getScheme();
                String schemeLower = scheme == null ? null : scheme.toLowerCase(Locale.ROOT);
                if (Intrinsics.areEqual(schemeLower, "http") || Intrinsics.areEqual(schemeLower, "https")) {
                    String host = uri.getHost();
                    String hostLower = host == null ? null : host.toLowerCase(Locale.ROOT);
                    if (hostLower != null) {
                        // Loopback hosts pass before the list is checked, so they are allowed even
                        // when allowedHosts is empty. Both checks still require an http or https
                        // scheme, and a parsed URL with no host is rejected.
                        if (Intrinsics.areEqual(hostLower, "localhost") || Intrinsics.areEqual(hostLower, "127.0.0.1")) {
                            return true;
                        }
                        Iterable<String> iterable = allowedHosts;
                        // allowedHosts is lowercased into a new list on every call, so matching
                        // ignores case on both the list entries and the URL host.
                        ArrayList<String> allowedLower = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (String allowedHost : iterable) {
                            allowedLower.add(allowedHost.toLowerCase(Locale.ROOT));
                        }
                        // The leading dot lets "a.quavoza.com" pass but not "evilyoio.com". Bare
                        // "quavoza.com" passes only through allowedHosts.
                        if (allowedLower.contains(hostLower) || hostLower.endsWith(".quavoza.com")) {
                            return true;
                        }
                    }
                }
            }
        }
        return isAllowed;
    }
}
