/*
 * Wraps one of three deferred calls in a Runnable so it can be posted and run later. The
 * constructor overload picks kind and the field types: kind 0 goes to YoioH5Bridge.deliver, kind 1
 * to YoioVapAnimationView.startPlayback, and kind 2 to YoioVapAnimationView.dispatchToChannel.
 */
package com.quavoza.www;

import java.io.File;

public final class DeferredDispatch implements Runnable {
    public final int kind;
    public final Object payload;
    public final String text;
    public final Object target;

    public DeferredDispatch(YoioVapAnimationView payload, String text, Object target) {
        this.kind = 2;
        this.payload = payload;
        this.text = text;
        this.target = target;
    }

    public DeferredDispatch(String text, Object target, YoioH5Bridge payload) {
        this.kind = 0;
        this.text = text;
        this.target = target;
        this.payload = payload;
    }

    public DeferredDispatch(YoioVapAnimationView target, String text, File payload) {
        this.kind = 1;
        this.target = target;
        this.text = text;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Each cast works because only the matching constructor sets kind: payload is the bridge
        // for 0, the File for 1 and the view for 2.
        switch (kind) {
            case 0:
                YoioH5Bridge.deliver(this.text, this.target, (YoioH5Bridge) payload);
                break;
            case 1:
                YoioVapAnimationView.startPlayback((YoioVapAnimationView) target, this.text, (File) payload);
                break;
            default:
                YoioVapAnimationView.dispatchToChannel((YoioVapAnimationView) payload, text, target);
                break;
        }
    }
}
