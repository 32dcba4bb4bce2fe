/*
 * Wraps a StatusCallback and passes each onMissing and onReady call, with its directory argument,
 * straight to the delegate given at construction, adding no behavior of its own.
 */
package com.misalia;

public final class ForwardingLogCallback implements GamePreloadEngine.StatusCallback {
    public final GamePreloadEngine.StatusCallback delegate;

    public ForwardingLogCallback(GamePreloadEngine.StatusCallback statusCallback) {
        this.delegate = statusCallback;
    }

    @Override // com.misalia.GamePreloadEngine.StatusCallback
    public final void onMissing() {
        this.delegate.onMissing();
    }

    @Override // com.misalia.GamePreloadEngine.StatusCallback
    public final void onReady(String gameDir) {
        this.delegate.onReady(gameDir);
    }
}
