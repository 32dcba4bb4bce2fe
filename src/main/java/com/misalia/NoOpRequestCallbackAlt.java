/*
 * UploadCallback whose onError and onSuccess both do nothing at all.
 */
package com.misalia;

public final class NoOpRequestCallbackAlt implements LogUploader.UploadCallback {
    @Override // com.misalia.LogUploader.UploadCallback
    public final void onError(int code, String msg) {
    }

    @Override // com.misalia.LogUploader.UploadCallback
    public final void onSuccess() {
    }
}
