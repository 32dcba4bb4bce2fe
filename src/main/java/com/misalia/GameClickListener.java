/*
 * Click listener that, on any click, calls GameSdkHelper.notifyGamePageClose and ignores the
 * clicked view.
 */
package com.misalia;

import android.view.View;

import com.misalia.gamelibrary.GameSdkHelper;

public final class GameClickListener implements View.OnClickListener {
    public GameClickListener() {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GameSdkHelper.notifyGamePageClose();
    }
}
