package com.quavoza.core.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;

/**
 * Dialog base shown across the whole width at the top of the screen.
 */
public abstract class TopBaseDialog extends BaseAlertDialog<TopBaseDialog> {

    public TopBaseDialog(Context context) {
        super(context);
    }

    @Override
    protected void onWindowReady(Window window) {
        window.setGravity(Gravity.TOP);
    }
}
