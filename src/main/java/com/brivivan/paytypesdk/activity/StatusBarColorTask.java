/*
 * Runnable that sets the status bar of the ProgressChromeClient's activity to a fixed colour once
 * page loading completes.
 */
package com.brivivan.paytypesdk.activity;

import android.graphics.Color;

public final class StatusBarColorTask implements Runnable {
    private final ProgressChromeClient chromeClient;

    public StatusBarColorTask(ProgressChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public final void run() {
        // Window.setStatusBarColor exists only from API level 21.
        chromeClient.activity.getWindow().setStatusBarColor(Color.parseColor("#6F82C7"));
    }
}
