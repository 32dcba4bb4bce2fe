/*
 * Renders a prepared HTML payment page, taken from the "data" extra, inside a WebView. A spinner
 * shows until loading progress hides it. When the user leaves through the system back key or the
 * header button, the code "06030001" is reported to the order listener. The activity is opened by
 * JsBridge for that funcCode.
 */
package com.brivivan.paytypesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.chuanglan.shanyan_sdk.PayWebViewClient;
import com.brivivan.qzf.paytypesdk.R;
import com.brivivan.qzf.paytypesdk.base.OrderPayListener;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;
import com.brivivan.qzf.paytypesdk.spinkit.SpinKitView;

public class H5KjWebActivity extends Activity {
    //支付分发
    public PayDispatcher payContext;

    @Override
    public final void onBackPressed() {
        // payContext is assigned in onCreate, so it is set by the time back is pressed.
        OrderPayListener holder = payContext.orderListener;
        if (null != holder) {
            holder.sdk.onReturnFinish("06030001");
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sand_webview);

        payContext = new PayDispatcher();
        payContext.orderListener =  PayTypeSdk.getInstance().getOrderPayListener();

        //标题
        TextView titile = findViewById(R.id.tv_title);
        // The header title is left blank on this page.
        titile.setText("");
        //返回
        ImageButton back = findViewById(R.id.imgbtn_back);
        back.setOnClickListener(new BackClickListener(this, BackClickListener.KJ_H5));

        SpinKitView spinner = findViewById(R.id.spinner_kit);
        // The spinner needs a drawable set before ProgressChromeClient can stop it and hide the
        // view.
        spinner.setIndeterminateDrawable(new com.brivivan.qzf.paytypesdk.spinkit.style.b());//样式
        String data = getIntent().getStringExtra("data");
        WebView webView = findViewById(R.id.wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//运行加载js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);//开启内置缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置Cache模式
        //开启 DOM storage
        webSettings.setDomStorageEnabled(true);
        //定位
        webSettings.setGeolocationEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        webView.setWebChromeClient(new ProgressChromeClient(this, spinner));
        // The same client class is used by each web activity, and each passes a different number:
        // 2 here, 3 in SandWebActivity and 4 in UrlWebActivity.
        webView.setWebViewClient(new PayWebViewClient(this, 2));
        // The HTML comes straight from the extra string rather than from a URL, and no base URL is
        // given.
        webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
    }

}
