/*
 * Runs on the main thread after a web view load times out. In the early steps it shows a toast and
 * reloads the page. After that it stops the progress timer and, unless a dialog is already up,
 * shows a non-cancelable dialog. That dialog's wait and reload buttons hand control to
 * WaitButtonListener and ReloadButtonListener, which both dismiss it.
 */
package com.misalia;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.misalia.gamelibrary.R;
import com.misalia.gamelibrary.view.webview.CFGWebView;

public final class RetryRunnable implements Runnable {
    public final CFGWebView webView;

    @Override
    public void run() {
        // Worked count from loadStep 0: the first run toasts, reloads and sets it to 1. The next
        // run does the same and sets it to 2. From 2 onward the dialog path runs.
        if (webView.loadStep <= 1) {
            Toast.makeText(webView.getContext(),
                    "\u7f51\u7edc\u4e0d\u7ed9\u529b\uff0c\u6b63\u5728\u5c1d\u8bd5\u91cd\u65b0\u52a0\u8f7d",
                    Toast.LENGTH_SHORT).show();
            webView.loadStep++;
            webView.reloadPage();
            return;
        }
        webView.cancelProgressTimer();
        // pageReady works here as a "dialog shown" flag. It is set true below and cleared by both
        // button listeners, which keeps repeated timeouts from stacking dialogs.
        if (!webView.pageReady) {
            Dialog progressDialog = new Dialog(webView.getContext(),
                    R.style.MyDialogActivityStyleNoDim);
            progressDialog.setContentView(R.layout.cf_dialog_view);
            progressDialog.setTitle("\u63d0\u793a");
            // Not cancelable, so the user must press one of the two buttons to dismiss it.
            progressDialog.setCancelable(false);

            TextView dialogMessage = (TextView) progressDialog.findViewById(R.id.dialog_message);
            StringBuilder sb = StringBuilderUtil.createBuilder("\u7f51\u7edc\u72b6\u51b5\u8f83\u5dee\uff0c\u8bf7\u5207\u6362\u81f3\u6d41\u7545\u7684\u7f51\u7edc\u73af\u5883\u540e\u91cd\u8bd5\u3002[");
            // The fixed message text is followed by the web view's timeoutId in square brackets.
            sb.append(webView.timeoutId);
            sb.append("]");
            dialogMessage.setText(sb.toString());

            final Button btnWait = (Button) progressDialog.findViewById(R.id.btn_wait);
            final Button btnReload = (Button) progressDialog.findViewById(R.id.btn_reload);

            btnWait.setOnClickListener(new WaitButtonListener(webView, progressDialog));
            btnReload.setOnClickListener(new ReloadButtonListener(webView, progressDialog));
            progressDialog.show();
            // Stored on the web view together with the flag; both listeners set it back to null.
            webView.progressDialog = progressDialog;
            webView.pageReady = true;
        }
    }

    public RetryRunnable(CFGWebView cfgWebView) {
        this.webView = cfgWebView;
    }
}
