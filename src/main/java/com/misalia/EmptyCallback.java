/*
 * Implements LogUploader.UploadCallback with both methods empty, so every upload result is
 * ignored.
 */
package com.misalia;

public final class EmptyCallback implements LogUploader.UploadCallback {
    @Override // com.misalia.LogUploader.UploadCallback
    public final void onSuccess() {
    }

    @Override // com.misalia.LogUploader.UploadCallback
    public final void onError(int statusCode, String statusMsg) {
    }
}
