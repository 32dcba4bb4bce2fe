/*
 * Adapts an Android ValueCallback to a Kotlin Function1 target. Kind 0 hands the received Boolean
 * to CookieManagerProxyApi.b, and any other kind hands the received String to WebViewProxyApi.c,
 * each along with the stored target.
 */
package com.chuanglan.shanyan_sdk;

import android.webkit.ValueCallback;

import kotlin.jvm.functions.Function1;

import io.flutter.plugins.webviewflutter.CookieManagerProxyApi;
import io.flutter.plugins.webviewflutter.WebViewProxyApi;

public final class ValueCallbackAdapter implements ValueCallback {
    public final int kind;
    public final Function1 target;

    /**
     * Takes the function first and the kind second, which is the reverse of the field order.
     */
    public ValueCallbackAdapter(Function1 function2, int i) {
        this.kind = i;
        this.target = function2;
    }

    @Override
    public final void onReceiveValue(Object value) {
        switch (kind){
            case 0:
                CookieManagerProxyApi.b(target, (Boolean) value);
                break;
            default:
                WebViewProxyApi.c(target, (String) value);
                break;

        }
    }
}
