/*
 * Two callbacks with no arguments, one for success and one for error.
 */
package com.quavoza.www.interfaces;

public abstract class UploadTokenCallback {

    public abstract void onSuccess();

    public abstract void onError();
}
