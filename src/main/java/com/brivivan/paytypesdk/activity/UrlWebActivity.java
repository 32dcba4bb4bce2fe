/*
 * Plain WebView page that opens the URL from the "url" extra, with the header and its back button
 * visible. Leaving through the back key or the button reports "05030001" to the order listener. An
 * empty URL is reported as ERR_FAIL with the detail "URL为空", and the page closes before any view
 * is set up. Unlike SandWebActivity, this page adds no JavaScript bridge and no user-agent marker.
 */
package com.brivivan.paytypesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.chuanglan.shanyan_sdk.PayWebViewClient;
import com.brivivan.qzf.paytypesdk.R;
import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.OrderPayListener;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;

/**
 * 只是一个WebView 就只是一个跳转而已
 */
public class UrlWebActivity extends Activity {
    //支付分发
    public PayDispatcher payContext;
    public WebView webView;

    @Override
    public final void onBackPressed() {
        OrderPayListener holder = payContext.orderListener;
        if (null != holder){
            holder.sdk.onReturnFinish("05030001");
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_webview);
        payContext = new PayDispatcher();
        payContext.orderListener = PayTypeSdk.getInstance().getOrderPayListener();
        Bundle extras = getIntent().getExtras();
        // Missing extras are treated like an empty URL.
        String url = extras != null ? extras.getString("url") : "";
        // TextUtils.isEmpty catches both null and "", so a missing key also takes this path.
        if (TextUtils.isEmpty(url)) {
            String code = ErrorEnum.ERR_FAIL.getCode();
            String msg = ErrorEnum.ERR_FAIL.getMsg();
            OrderPayListener holder = payContext.orderListener;
            if (holder != null) {
                holder.sdk.onReturnError(code, msg, "URL为空");
            }
            finish();
            return;
        }

        //返回button
        ImageButton back = findViewById(R.id.imgbtn_back);
        back.setOnClickListener(new BackClickListener(this, BackClickListener.GO));

        webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//运行加载js
        // Page scripts may open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//开启内置缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置Cache模式
        //开启 DOM storage
        webSettings.setDomStorageEnabled(true);
        //定位
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(new PayWebViewClient(this, 4));
        webView.loadUrl(url);
    }

    @Override
    public final void onResume() {
        super.onResume();
        //激活WebView为活跃状态，恢复所有timers
        if (webView != null) {
            // The null check covers the early-return path in onCreate, where webView is never
            // assigned.
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        // After the empty-URL early return, webView is still null, so this cleanup is skipped.
        if (webView != null) {
            webView.clearHistory();
            webView.setWebViewClient(null);
            webView.removeAllViews();
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
