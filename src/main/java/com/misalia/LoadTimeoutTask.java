/*
 * A timer task for a web view load that runs too long. It stops the view's progress timer and, if
 * the load has not finished, posts a RetryRunnable to the main thread. The retry is posted because
 * a TimerTask runs on the timer's own background thread, while the retry shows toasts and dialogs.
 */
package com.misalia;

import android.os.Handler;
import android.os.Looper;

import com.misalia.gamelibrary.view.webview.CFGWebView;

import java.util.TimerTask;

public final class LoadTimeoutTask extends TimerTask {
    public final CFGWebView webView;

    @Override
    public void run() {
        String logTag = CFGWebView.LOG_TAG;
        webView.cancelProgressTimer();
        if (!webView.loadFinished) {
            Handler mainHandler = new Handler(Looper.getMainLooper());
            RetryRunnable runnable = new RetryRunnable(webView);
            mainHandler.post(runnable);
        }
    }

    public LoadTimeoutTask(CFGWebView cfgWebView) {
        this.webView = cfgWebView;
    }
}
