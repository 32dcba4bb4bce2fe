/*
 * Click handler for the reload button of the dialog that RetryRunnable builds. It reloads the
 * page, dismisses the dialog, and resets the web view's retry state. A later timeout can then show
 * a fresh dialog and start the automatic reloads from zero again.
 */
package com.misalia;

import android.app.Dialog;
import android.view.View;

import com.misalia.gamelibrary.view.webview.CFGWebView;

public final class ReloadButtonListener implements View.OnClickListener {
    public final CFGWebView webView;
    public final Dialog dialog;

    @Override
    public void onClick(View v) {
        String logTag = CFGWebView.LOG_TAG;
        this.webView.reloadPage();
        this.dialog.dismiss();
        // Clearing pageReady lets RetryRunnable build the dialog again. Setting loadStep to 0
        // restores the automatic reload attempts that come before the dialog.
        this.webView.pageReady = false;
        this.webView.progressDialog = null;
        this.webView.timeoutId = 900001;
        this.webView.loadStep = 0;
    }

    public ReloadButtonListener(CFGWebView cfgWebView, Dialog dialog) {
        this.webView = cfgWebView;
        this.dialog = dialog;
    }
}
