/*
 * Forwards a tap on the web view's close button to GameSdkHelper.notifyGamePageClose and does
 * nothing else.
 */
package com.misalia.gamelibrary.view.webview;

import android.view.View;

import com.misalia.gamelibrary.GameSdkHelper;

public final class CloseButtonListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        GameSdkHelper.notifyGamePageClose();
    }
}
