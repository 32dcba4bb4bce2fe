package com.quavoza.www.ui.wallet;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavoza.www.R;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.util.ToastManager;

public class LianLianAlipayActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar(R.color.transparent);
        setContentView(R.layout.activity_lianlian_alipay);
    }

    @Override
    protected void initView() {
        Intent it = getIntent();
        String payUrl = it.getStringExtra("payUrl");
        if (TextUtils.isEmpty(payUrl)) {
            finish();
            return;
        }
        WebView webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        webView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                        return true;
                    } catch (Exception e) {
                        ToastManager.showShort(R.string.coin_ali_not_install);
                        finish();
                        return true;
                    }
                } else {
                    view.loadUrl(url);
                }
                // Returning true stops the WebView from loading anything by itself, which is why
                // the other branch calls loadUrl explicitly.
                return true;
            }
        });
        webView.loadUrl(payUrl);
    }

    @Override
    protected void initData() {

    }
}
