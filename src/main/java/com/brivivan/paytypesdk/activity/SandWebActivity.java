/*
 * Entry page of the payment flow. It loads the "url" extra full-screen with the header hidden and
 * adds a user-agent marker. It registers JsBridge as "android" so the page can hand payment data
 * back. It also receives the request-code-10 result, maps its "pay_result" extra to a listener
 * call, and closes. onResume and onDestroy keep the WebView's timers and resources in step with
 * the activity.
 */
package com.brivivan.paytypesdk.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.PayWebViewClient;
import com.brivivan.qzf.paytypesdk.R;
import com.brivivan.qzf.paytypesdk.base.OrderPayListener;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.spinkit.SpinKitView;

public class SandWebActivity extends Activity {

	public PayDispatcher payContext;
    public WebView webView;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A result with no Intent is ignored and the page stays open.
		if (data == null) {
			return;
		}
		// Only request code 10 with RESULT_OK is handled; any other result is ignored without a
		// listener call.
		if (resultCode == RESULT_OK && requestCode == 10) {
			Bundle payResultBuddle = data.getExtras();
			if (payResultBuddle == null) {
                return;
            }
			String payResult = payResultBuddle.getString("pay_result");
            Log.i(">","result:"+payResult);
			if (payResult == null) {
                return;
            }
			// Matching ignores case. For example, "CANCEL" selects 用户取消支付 and leads to
			// onReturnError("CANCEL", 用户取消支付, ""). An unrecognised value maps to 支付异常.
			String resultMsg;
			if (payResult.equalsIgnoreCase("success")) {
				resultMsg = "支付成功";
			} else if (payResult.equalsIgnoreCase("fail")) {
				resultMsg = "支付失败";
			} else if (payResult.equalsIgnoreCase("cancel")) {
				resultMsg = "用户取消支付";
			} else {
				resultMsg = "支付异常";
			}
			if (payResult.equalsIgnoreCase("success")) {
				OrderPayListener holder = payContext.orderListener;
				if (holder != null) {
					// Success is reported under "02030001", the funcCode for which JsBridge calls
					// pay and keeps this page open.
					holder.sdk.onReturnSuccess("02030001");
				}
			} else {
				OrderPayListener holder = payContext.orderListener;
				if (holder != null) {
					// The raw pay_result string, in its original case, is passed as the error
					// code.
					holder.sdk.onReturnError(payResult, resultMsg, "");
				}
			}
			// The page closes after any handled result, whether success or failure.
			finish();
		}
	}

    @Override
    public final void onBackPressed() {
        OrderPayListener holder = payContext.orderListener;
        if (null != holder){
            // The back key reports an empty code here, unlike the fixed codes used by the other
            // web pages.
            holder.sdk.onReturnFinish("");
        }
        super.onBackPressed();
    }

	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_webview);
		// The shared layout's top bar is hidden, so the web page fills the screen.
		findViewById(R.id.layout_top).setVisibility(View.GONE);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)((RelativeLayout)findViewById(R.id.layout_main)).getLayoutParams();
        // A -1 top margin shifts the main layout up by one pixel. The params object is changed in
        // place.
        layoutParams.setMargins(0,-1,0,0);

        payContext = new PayDispatcher();
        payContext.orderListener = PayTypeSdk.getInstance().getOrderPayListener();

        SpinKitView spinner = findViewById(R.id.spinner_kit);
        spinner.setIndeterminateDrawable(new com.brivivan.qzf.paytypesdk.spinkit.style.b());//样式
        String url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//运行加载js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//开启内置缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置Cache模式
        //开启 DOM storage
        webSettings.setDomStorageEnabled(true);
        //定位
        webSettings.setGeolocationEnabled(true);
        String ua = webSettings.getUserAgentString();
        // Appends "; sandsdkpayandroid" to the default user agent, so the loaded site sees it on
        // every request.
        webSettings.setUserAgentString(ua + "; sandsdkpayandroid");
        JsBridge jsBridge = new JsBridge(this);
        // Page scripts must use this exact name, such as android.sdJsPassJsonToNative(json), to
        // reach the bridge.
        webView.addJavascriptInterface(jsBridge, "android");
        webView.setWebChromeClient(new ProgressChromeClient(this, spinner));
        webView.setWebViewClient(new PayWebViewClient(this, 3));
        webView.loadUrl(url);
	}


    @Override
    public final void onResume() {
        super.onResume();
        if (webView != null) {
            // resumeTimers acts on the timers of all WebViews in the process, not just this one.
            webView.resumeTimers();
            webView.onResume();
        }
    }

    @Override
    public final void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before destroy, then the field is nulled so
            // the onResume guard skips it afterward.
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
