package com.quavoza.www;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import kotlin.text.StringsKt;

public final class WalletAlipayWebActivity extends Activity {

    /**
     * Extra keys that callers put on the launching intent.
     */
    public static final String EXTRA_TRACE_ID = "traceId";

    public static final String EXTRA_ORDER_ID = "orderId";

    public static final String EXTRA_PACKAGE_ID = "packageId";

    public static final String EXTRA_PAY_URL = "payUrl";

    /**
     * Time between handing off to the external app and closing this page.
     */
    private static final long FINISH_DELAY_MS = 1000L;
    private static final String TAG_WALLET_PAYMENT = "YOIO_WALLET_PAYMENT";

    public static final Companion Companion = new Companion();

    /**
     * Bound to the main looper so the delayed finish runs on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private WebView webView;
    /**
     * Default to "" so the log lines never print null.
     */
    private String traceId = "";
    private String orderId = "";
    private String packageId = "";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra becomes "", so every field is non-null.
        traceId = getIntent().getStringExtra(EXTRA_TRACE_ID) == null ? "" : getIntent().getStringExtra(EXTRA_TRACE_ID);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID) == null ? "" : getIntent().getStringExtra(EXTRA_ORDER_ID);
        packageId = getIntent().getStringExtra(EXTRA_PACKAGE_ID) == null ? "" : getIntent().getStringExtra(EXTRA_PACKAGE_ID);
        String payUrl = getIntent().getStringExtra(EXTRA_PAY_URL) == null ? "" : getIntent().getStringExtra(EXTRA_PAY_URL);

        Log.i(
                TAG_WALLET_PAYMENT,
                "WalletAlipayWebActivity create orderId=" + orderId
                        + " packageId=" + packageId
                        + " traceId=" + traceId
                        + " payUrlLength=" + payUrl.length()
        );

        if (StringsKt.isBlank(payUrl)) {
            Log.w(
                    TAG_WALLET_PAYMENT,
                    "WalletAlipayWebActivity empty payUrl orderId=" + orderId
                            + " packageId=" + packageId
                            + " traceId=" + traceId
            );
            finish();
            return;
        }

        // Built in code rather than inflated, and sized to fill the window.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With LOAD_NO_CACHE the page is always fetched from the network rather than from cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // Set before loadUrl so the page start and every redirect from the first page pass through
        // the logging and handoff client.
        webView.setWebViewClient(createWebViewClient());
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));

        // Kept for onDestroy; it stays null when onCreate returned early, so teardown is then
        // skipped.
        this.webView = webView;
        setContentView(webView);
        webView.loadUrl(payUrl);
    }

    @Override
    public void onDestroy() {
        WebView webView = this.webView;
        if (webView != null) {
            webView.stopLoading();
            // Swaps in a plain client so late callbacks during teardown no longer reach
            // handleNavigation or the logging.
            webView.setWebViewClient(new WebViewClient());
            webView.removeAllViews();
            webView.destroy();
        }
        this.webView = null;
        super.onDestroy();
    }

    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i(
                        TAG_WALLET_PAYMENT,
                        "WalletAlipayWebActivity pageStarted orderId=" + orderId
                                + " packageId=" + packageId
                                + " traceId=" + traceId
                                + " urlKind=" + urlKind(url)
                );
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request or URL becomes null here, and handleNavigation turns that into
                // "".
                String url = request != null && request.getUrl() != null ? request.getUrl().toString() : null;
                return handleNavigation(url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleNavigation(url);
            }
        };
    }

    // Hands alipays:// links to the Alipay app and closes this page shortly after.
    private boolean handleNavigation(String url) {
        String safeUrl = url != null ? url : "";
        Log.i(
                TAG_WALLET_PAYMENT,
                "WalletAlipayWebActivity navigate orderId=" + orderId
                        + " packageId=" + packageId
                        + " traceId=" + traceId
                        + " urlKind=" + urlKind(safeUrl)
        );
        // Returning true stops the WebView from loading the link itself; any other scheme, such as
        // https, returns false and loads in the page. The prefix check is case-sensitive.
        if (safeUrl.startsWith("alipays://")) {
            Throwable startError = null;
            // Any failure to start the activity, for example when no installed app handles the
            // scheme, is caught and closes the page at once.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl)));
            } catch (Throwable e) {
                startError = e;
            }
            if (startError != null) {
                Log.e(
                        TAG_WALLET_PAYMENT,
                        "WalletAlipayWebActivity open alipays failed orderId=" + orderId
                                + " packageId=" + packageId
                                + " traceId=" + traceId
                                + " msg=" + startError.getMessage(),
                        startError
                );
                finish();
            } else {
                Log.i(
                        TAG_WALLET_PAYMENT,
                        "WalletAlipayWebActivity opened alipays orderId=" + orderId
                                + " packageId=" + packageId
                                + " traceId=" + traceId
                );
                // On success the page closes after FINISH_DELAY_MS instead of immediately.
                mainHandler.postDelayed(this::finish, FINISH_DELAY_MS);
            }
            return true;
        }
        return false;
    }

    private String urlKind(String url) {
        if (url == null || StringsKt.isBlank(url)) {
            return "empty";
        }
        String scheme;
        try {
            scheme = Uri.parse(url).getScheme();
            if (scheme == null) {
                scheme = "";
            }
        } catch (Throwable e) {
            scheme = "unknown";
        }
        return !StringsKt.isBlank(scheme) ? scheme : "unknown";
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
