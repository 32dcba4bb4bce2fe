/*
 * WebChromeClient that hides the loading spinner once page progress reaches 70 percent. At 100
 * percent it schedules StatusBarColorTask to recolour the status bar 300 ms later. Its activity
 * and spinner fields are public so that task can reach the window.
 */
package com.brivivan.paytypesdk.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.brivivan.qzf.paytypesdk.spinkit.SpinKitView;

public final class ProgressChromeClient extends WebChromeClient {
    public final Activity activity;
    public final SpinKitView spinner;

    public ProgressChromeClient(Activity activity, SpinKitView spinner) {
        this.activity = activity;
        this.spinner = spinner;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        super.onProgressChanged(view, progress);
        // The visibility check means the drawable is stopped only once; later progress events find
        // the spinner already GONE.
        if (progress >= 70 && spinner.getVisibility() == View.VISIBLE) {
            spinner.getIndeterminateDrawable().stop();
            spinner.setVisibility(View.GONE);
        }
        // The Handler is bound to the main looper, so the window change runs on the UI thread.
        if (progress == 100) {
            //更改状态栏颜色
            new Handler(Looper.getMainLooper()).postDelayed(new StatusBarColorTask(this), 300L);
        }
    }
}
