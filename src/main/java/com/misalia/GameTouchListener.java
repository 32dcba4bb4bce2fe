/*
 * Touch listener that calls GameSdkHelper.notifyGamePageClose on every touch event and returns
 * false, so the event is not consumed and still reaches the view.
 */
package com.misalia;

import android.view.MotionEvent;
import android.view.View;

import com.misalia.gamelibrary.GameSdkHelper;

public final class GameTouchListener implements View.OnTouchListener {
    public GameTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        GameSdkHelper.notifyGamePageClose();
        return false;
    }
}
