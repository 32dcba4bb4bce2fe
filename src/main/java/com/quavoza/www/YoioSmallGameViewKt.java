/*
 * Builds log text for the small game view, so params can be logged without full user ids or URL
 * query strings. summaryForLog reads the same keys with the same type checks and defaults as
 * YoioSmallGameView, then hands the user id to redactedForLog and the URL to summaryUrlForLog.
 */
package com.quavoza.www;

import android.net.Uri;

import com.chuanglan.shanyan_sdk.fp;

import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import unnamed.LogText;

/*
 * 小游戏视图的日志辅助函数。
 *
 * - summaryForLog：params 摘要，userId 脱敏，URL 仅保留 host+path；
 * - summaryUrlForLog：URL 摘要，剥离 query 与 fragment，仅保留 host+path；
 * - redactedForLog：头尾 2 字符 + ***，长度不超过 4 时仅返回 ***。
 */
public final class YoioSmallGameViewKt {
    private static final String YOIO_SMALL_GAME_TAG = "YOIO SmallGame";

    static final String summaryForLog(Map<String, ? extends Object> parameters) {
        String roomNum;
        String userId;
        boolean isOwner;
        int gameId;
        Boolean bool = null;
        Object obj = parameters.get("roomNum");
        if (obj instanceof String) {
            roomNum = (String) obj;
        } else {
            roomNum = null;
        }
        if (roomNum == null) {
            roomNum = "";
        }
        Object obj2 = parameters.get("gameId");
        if (obj2 instanceof Number) {
            Number number = (Number) obj2;
            gameId = number.intValue();
        } else {
            gameId = 0;
        }
        Object obj3 = parameters.get("gameUrl");
        String gameUrl = null;
        if (obj3 instanceof String) {
            gameUrl = (String) obj3;
        }
        if (gameUrl == null) {
            gameUrl = "";
        }
        Object obj4 = parameters.get("userId");
        if (obj4 instanceof String) {
            userId = (String) obj4;
        } else {
            userId = null;
        }
        if (userId == null) {
            userId = "";
        }
        Object obj5 = parameters.get("isOwner");
        if (obj5 instanceof Boolean) {
            Boolean bool2 = (Boolean) obj5;
            isOwner = bool2.booleanValue();
        } else {
            isOwner = false;
        }
        Object obj6 = parameters.get("isProductionEnvironment");
        if (obj6 instanceof Boolean) {
            bool = (Boolean) obj6;
        }
        // Only the redacted userId and the host and path of gameUrl reach the output. For example,
        // gameId 5 with no isProductionEnvironment key logs gameId=5 and product=true.
        return "roomNum=" + roomNum + " gameId=" + gameId + " userId=" + redactedForLog(userId) + " isOwner=" + isOwner + " product=" + (bool == null ? true : bool.booleanValue()) + " " + summaryUrlForLog(gameUrl);
    }

    static final String redactedForLog(String userId) {
        // Ids of 4 characters or fewer, the empty string included, become *** with no character
        // shown. Longer ids keep their first and last two characters around ***, so "abcdef" keeps
        // "ab" and "ef".
        if (userId.length() <= 4) {
            return "***";
        }
        String prefix = StringsKt.take(userId, 2);
        // The length is always above 4 here, so the ternary always takes the last two characters.
        String suffix = userId.substring(userId.length() - (userId.length() < 2 ? userId.length() : 2));
        return LogText.join(prefix, "***", suffix);
    }

    static final String summaryUrlForLog(String gameUrl) {
        Object result;
        String str = "";
        // A blank URL gives urlBlank=true. Otherwise only host and path are read, so query and
        // fragment never appear, and a URL that fails to parse or has no host contributes empty
        // strings.
        if (StringsKt.isBlank(gameUrl)) {
            return "urlBlank=true";
        }
        try {
            result = Uri.parse(gameUrl);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Uri uri = (Uri) (result instanceof Result.Failure ? null : result);
        String host = uri == null ? null : uri.getHost();
        if (host == null) {
            host = str;
        }
        String path = uri != null ? uri.getPath() : null;
        if (path != null) {
            str = path;
        }
        return fp.m("urlHost=", host, " urlPath=", str);
    }
}
