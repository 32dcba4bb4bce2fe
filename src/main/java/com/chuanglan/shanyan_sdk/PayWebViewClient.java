package com.chuanglan.shanyan_sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the pay SDK's pages; kind 2 = H5 quick pay, 3 = Sand cashier, 4 = URL page.
 * http(s) pages load in the WebView; any other link (alipays://, weixin://, intent://) is handed
 * to the app that handles it.
 */
public final class PayWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public PayWebViewClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.w("paytypesdk", "open link failed kind=" + kind + ": " + e.getMessage());
        }
        return true;
    }
}
