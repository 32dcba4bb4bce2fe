// Stand-in for the game SDK's repackaged okhttp3 (com.misalia.okhttp3): hands on to the served okhttp 3.14.9.
package com.misalia.okhttp3;

import okhttp3.HttpUrl;

/**
 * Only url() is exposed, whereas okhttp's Request also gives its method, headers and body.
 */
public final class Request {
    final okhttp3.Request delegate;

    Request(okhttp3.Request delegate) {
        this.delegate = delegate;
    }

    public HttpUrl url() {
        return delegate.url();
    }

    public static class Builder {
        private final okhttp3.Request.Builder delegate = new okhttp3.Request.Builder();

        public Builder url(String url) {
            delegate.url(url);
            return this;
        }

        public Builder addHeader(String name, String value) {
            delegate.addHeader(name, value);
            return this;
        }

        public Builder head() {
            delegate.head();
            return this;
        }

        public Builder post(RequestBody body) {
            delegate.post(body.delegate);
            return this;
        }

        public Request build() {
            return new Request(delegate.build());
        }
    }
}
