/*
 * Upload result callback that gives cosPath on success, or a failure without details.
 */
package com.quavoza.www.interfaces;

public abstract class UploadTencentCallback<T> {

    public abstract void onSuccess(String cosPath);

    public abstract void onFail();
}
