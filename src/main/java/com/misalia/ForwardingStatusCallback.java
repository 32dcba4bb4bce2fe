/*
 * Decorates nothing: every onMissing and onReady call, together with the game directory, goes
 * unchanged to the StatusCallback supplied to the constructor.
 */
package com.misalia;

public final class ForwardingStatusCallback implements GamePreloadEngine.StatusCallback {
    public final GamePreloadEngine.StatusCallback delegate;

    public ForwardingStatusCallback(GamePreloadEngine.StatusCallback statusCallback) {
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
