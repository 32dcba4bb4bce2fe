/*
 * Click handler for the wait button of the retry dialog. It dismisses the dialog, clears the
 * dialog state on the web view so a later timeout can show it again, and re-applies the current
 * progress. Unlike the reload handler it keeps loadStep, so the next RetryRunnable run goes
 * straight back to the dialog path.
 */
package com.misalia;

import android.app.Dialog;
import android.view.View;

import com.misalia.gamelibrary.view.webview.CFGWebView;

public final class WaitButtonListener implements View.OnClickListener {
    public final CFGWebView webView;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
        this.webView.pageReady = false;
        this.webView.progressDialog = null;
        this.webView.timeoutId = 900001;
        this.webView.setLoadProgress(this.webView.progress);
    }

    public WaitButtonListener(CFGWebView cfgWebView, Dialog dialog) {
        this.webView = cfgWebView;
        this.dialog = dialog;
    }
}
