// Stand-in for the Tencent Open SDK (QQ), under the short name its inlined callers use; written from those callers. Not Tencent's code.
package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK entry (one per app id). Login and share start the QQ client (package
 * {@link #QQ_PACKAGE}) for a result; the client answers with result extras
 * {@link #EXTRA_ERROR_CODE}, {@link #EXTRA_ERROR_MSG}, {@link #EXTRA_ERROR_DETAIL} and
 * {@link #EXTRA_RESPONSE} (JSON text), or RESULT_CANCELED; {@link #h} hands that to the listener.
 */
public class C00 {
    public static final String QQ_PACKAGE = "com.tencent.mobileqq";
    public static final String ACTION_LOGIN = "com.tencent.mobileqq.action.OPEN_LOGIN";
    public static final String ACTION_SHARE = "com.tencent.mobileqq.action.OPEN_SHARE";
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_SHARE = 10103;
    public static final String EXTRA_ERROR_CODE = "key_error_code";
    public static final String EXTRA_ERROR_MSG = "key_error_msg";
    public static final String EXTRA_ERROR_DETAIL = "key_error_detail";
    public static final String EXTRA_RESPONSE = "key_response";

    /** Whether the app granted the SDK its privacy permission. */
    public static boolean c;

    private static C00 instance;

    /** The authorisation: b the login (o9), c the token (bO, whose b is the app id). */
    public final QQAuth a;
    private final String appId;

    private C00(String appId) {
        this.appId = appId;
        bO token = new bO();
        token.b = appId;
        this.a = new QQAuth(new o9(token), token);
    }

    public static synchronized C00 c(Context context, String appId) {
        yZ.f = context.getApplicationContext();
        if (instance == null || !instance.appId.equals(appId)) {
            instance = new C00(appId);
        }
        return instance;
    }

    /** QQ is installed. */
    public static boolean f(Context context) {
        return sd0.e(context, QQ_PACKAGE) != null;
    }

    /** Records an SDK call (log only: there is no statistics server). */
    public static void a(String... event) {
        eS.H("openSDK_LOG.Report", String.join(",", event));
    }

    /** Hands a login or share result to the listener; false for other request codes. */
    public static boolean h(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN && requestCode != REQUEST_SHARE) {
            return false;
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
            return true;
        }
        int code = data.getIntExtra(EXTRA_ERROR_CODE, 0);
        if (code != 0) {
            listener.onError(new UiError(code, data.getStringExtra(EXTRA_ERROR_MSG), data.getStringExtra(EXTRA_ERROR_DETAIL)));
            return true;
        }
        String response = data.getStringExtra(EXTRA_RESPONSE);
        try {
            listener.onComplete(response == null ? new JSONObject() : new JSONObject(response));
        } catch (JSONException e) {
            listener.onError(new UiError(-4, "response is not JSON", response));
        }
        return true;
    }

    public static final class QQAuth {
        public final Object b;
        public final Object c;

        QQAuth(Object login, Object token) {
            this.b = login;
            this.c = token;
        }
    }
}
