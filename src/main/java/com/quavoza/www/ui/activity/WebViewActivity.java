/*
 * Hosts a WebView created in code. forward builds the launching intent. initView adds the WebView
 * to rootView and wires the close, refresh and title-bar back buttons. initData reads the extras,
 * configures the WebView and loads the url, and it needs the WebView made by initView, so initView
 * must run first. The title, the progress bar and back navigation all follow the WebView's
 * callbacks, and onDestroy detaches and destroys it.
 */
package com.quavoza.www.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.quavoza.www.databinding.ActivityWebviewBinding;
import com.quavoza.www.ui.base.BaseActivity;
import com.quavoza.www.ui.widget.view.TitleView;

/**
 * In-app browser. Extras: "url"; "type" "1" for full screen (no title bar), anything else for the
 * normal mode; "title" for a fixed heading, otherwise the page's own title is shown. Back goes
 * back in the page history first; the close button leaves at once, the refresh button reloads.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    private WebView mWebView;
    private String mTitle;

    /**
     * Opens url in the normal mode, or full screen; the refresh button shows when asked for.
     */
    public static void forward(Context context, String url, boolean fullScreen, boolean showRefresh) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        // Full screen is sent as the string "1" and normal mode as "2"; initData only tests for
        // "1".
        intent.putExtra("type", fullScreen ? "1" : "2");
        intent.putExtra("showRefresh", showRefresh);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, needs FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupSystemBar();
        binding = ActivityWebviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
    }

    @Override
    protected void initView() {
        binding.titleview.initHeight();
        mWebView = new WebView(this);
        binding.rootView.addView(mWebView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivRefresh.setOnClickListener(v -> mWebView.reload());
        binding.titleview.setOnActionClickListener(new TitleView.OnActionClickListener() {
            @Override
            public void onBackClick(View v) {
                onBackPressed();
            }

            @Override
            public void onExtraClick(View v) {
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // The extra is read as a plain Object and turned into text, so both the string "1" and the
        // integer 1 switch on full screen. A missing extra or a missing bundle means normal mode.
        Object type = intent.getExtras() == null ? null : intent.getExtras().get("type");
        boolean fullScreen = type != null && "1".equals(String.valueOf(type));
        binding.titleview.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        binding.ivRefresh.setVisibility(intent.getBooleanExtra("showRefresh", false) ? View.VISIBLE : View.GONE);
        mTitle = intent.getStringExtra("title");
        // A non-empty "title" is shown here and also kept in mTitle, which later stops
        // onReceivedTitle from replacing it.
        if (!TextUtils.isEmpty(mTitle)) {
            binding.titleview.setTitleText(mTitle);
        }

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                binding.progressbar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressbar.setVisibility(View.GONE);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressbar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Only applies when no fixed title was passed; an empty page title leaves the
                // heading as it is.
                if (TextUtils.isEmpty(mTitle) && !TextUtils.isEmpty(title)) {
                    binding.titleview.setTitleText(title);
                }
            }
        });

        String url = intent.getStringExtra("url");
        // An empty or missing url closes the screen before anything is loaded.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page history. After following two links it takes two presses to
        // return to the first page and a third to leave the screen.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is removed from its parent before destroy(). The field is then cleared,
            // so a later onBackPressed falls through to the default handling.
            binding.rootView.removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }
}
