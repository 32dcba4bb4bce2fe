/*
 * Launches an external payment app from a URI passed in the "url" extra and reports failures to
 * the SDK-wide order listener. onCreate binds a new PayDispatcher to the listener held by the
 * PayTypeSdk singleton. With no extras it reports ERR_DATA and closes at once. Otherwise it
 * schedules an AliPayLaunchTask, which starts the app and then finishes this activity.
 */
package com.brivivan.paytypesdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.brivivan.qzf.paytypesdk.base.ErrorEnum;
import com.brivivan.qzf.paytypesdk.base.OrderPayListener;
import com.brivivan.qzf.paytypesdk.base.PayDispatcher;
import com.brivivan.qzf.paytypesdk.base.PayTypeSdk;

/**
 * 支付宝的支付入口
 * 通过 intent URI 唤起外部应用
 */
public class AliPayActivity extends Activity {
    //支付分发
    public PayDispatcher payContext;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payContext = new PayDispatcher();
        payContext.orderListener = PayTypeSdk.getInstance().getOrderPayListener();

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            String code = ErrorEnum.ERR_DATA.getCode();
            String msg = ErrorEnum.ERR_DATA.getMsg();
            OrderPayListener holder = payContext.orderListener;
            if (holder != null) {
                // No detail text is available here, so the third argument is an empty string.
                holder.sdk.onReturnError(code, msg, "");
            }
            finish();
            return;
        }
        // A missing "url" key gives null, which reaches the launch task unchecked.
        String url = bundle.getString("url");
        // The Handler is created on the main thread inside onCreate, so the task runs there 500 ms
        // later. The task holds this activity so it can start the intent and finish it.
        new Handler().postDelayed(new AliPayLaunchTask(this, url), 500L);
    }
}
