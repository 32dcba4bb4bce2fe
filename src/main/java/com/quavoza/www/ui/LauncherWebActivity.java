/*
 * Shows a web page in a WebView under a title bar, taking the URL and title from the intent extras
 * "webUrl" and "title". The back action closes the activity. A missing or empty URL also closes it
 * before anything loads. The WebView loads without cache, with JavaScript and DOM storage enabled,
 * and the URL gets an appname=YOIO query parameter first. The WebView is destroyed along with the
 * activity.
 */
package com.quavoza.www.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.quavoza.www.R;
import com.quavoza.www.ui.widget.view.TitleView;

public class LauncherWebActivity extends AppCompatActivity {
    private TitleView titleView;
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher_web);

        titleView = findViewById(R.id.titleview);
        mWebView = findViewById(R.id.web_view);

        initData();
    }

    private void initData() {
        //标题和顶部控件显示
        titleView.setExtraTextVisible(false);
        titleView.setExtraImageVisible(false);
        titleView.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onExtraClick(View v) {

            }

            @Override
            public void onBackClick(View v) {
                finish();
            }
        });

        //不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // JavaScript and DOM storage are enabled for pages that depend on scripts and
        // localStorage.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        //不显示缩放按钮
        mWebView.getSettings().setBuiltInZoomControls(false);
        // Wide viewport together with overview mode zooms the page out so it fits the screen
        // width.
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);

        //关闭 WebView 调试
        WebView.setWebContentsDebuggingEnabled(false);

        mWebView.setWebChromeClient(new WebChromeClient());
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // passing it to an external browser.
        mWebView.setWebViewClient(new WebViewClient());

        String webUrl = getIntent().getStringExtra("webUrl");

        String title = getIntent().getStringExtra("title");
        titleView.setTitleText(title);
        //在 url 后附加 appname 参数
        if (TextUtils.isEmpty(webUrl)) {
            // Nothing can be shown without a URL, so the activity closes and the method returns
            // before loadUrl.
            finish();
            return;
        } else if (webUrl.contains("?")) {
            webUrl = webUrl + "&appname=" + "YOIO";
        } else {
            webUrl = webUrl + "?appname" + "=" + "YOIO";
        }
        mWebView.loadUrl(webUrl);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWebView != null) {
            mWebView.destroy();
        }
    }
}
