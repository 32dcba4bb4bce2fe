// Stand-in for the game SDK's repackaged okhttp3 (com.misalia.okhttp3): hands on to the served okhttp 3.14.9.
package com.misalia.okhttp3;

import okhttp3.ResponseBody;

public final class Response {
    private final okhttp3.Response delegate;

    Response(okhttp3.Response delegate) {
        this.delegate = delegate;
    }

    public int code() {
        return delegate.code();
    }

    public boolean isSuccessful() {
        return delegate.isSuccessful();
    }

    public String header(String name) {
        return delegate.header(name);
    }

    public ResponseBody body() {
        return delegate.body();
    }

    public void close() {
        delegate.close();
    }
}
