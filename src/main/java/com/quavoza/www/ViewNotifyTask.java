/*
 * Runs one playback step for a YoioVapAnimationView as a Runnable: kind 0 passes value as a String
 * to preparePlayback, and any other kind passes it as a Throwable to reportPlayError.
 */
package com.quavoza.www;

import java.io.Serializable;

public final class ViewNotifyTask implements Runnable {
    public final int kind;
    public final Serializable value;
    public final YoioVapAnimationView view;

    public ViewNotifyTask(YoioVapAnimationView view, Serializable value, int kind) {
        this.kind = kind;
        this.value = value;
        this.view = view;
    }

    @Override
    public final void run() {
        // Callers must pair kind 0 with a String and other kinds with a Throwable, because the
        // cast happens only when run executes.
        switch (kind) {
            case 0:
                YoioVapAnimationView targetView = this.view;
                String text = (String) this.value;
                YoioVapAnimationView.preparePlayback(targetView, text);
                break;
            default:
                YoioVapAnimationView errorView = this.view;
                Throwable error = (Throwable) this.value;
                YoioVapAnimationView.reportPlayError(errorView, error);
                break;
        }
    }
}
