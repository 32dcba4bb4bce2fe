// Stand-in for the game SDK's repackaged okhttp3 (com.misalia.okhttp3): hands on to the served okhttp 3.14.9.
package com.misalia.okhttp3;

public final class MultipartBody extends RequestBody {
    public static final MediaType FORM = MediaType.parse("multipart/form-data");

    MultipartBody(okhttp3.MultipartBody delegate) {
        super(delegate);
    }

    /**
     * Only the builder calls the app needs are here; okhttp's builder also takes a boundary and
     * adds plain parts.
     */
    public static final class Builder {
        private final okhttp3.MultipartBody.Builder delegate = new okhttp3.MultipartBody.Builder();

        public Builder setType(MediaType type) {
            delegate.setType(type.delegate);
            return this;
        }

        public Builder addFormDataPart(String name, String value) {
            delegate.addFormDataPart(name, value);
            return this;
        }

        public Builder addFormDataPart(String name, String fileName, RequestBody body) {
            delegate.addFormDataPart(name, fileName, body.delegate);
            return this;
        }

        public MultipartBody build() {
            return new MultipartBody(delegate.build());
        }
    }
}
