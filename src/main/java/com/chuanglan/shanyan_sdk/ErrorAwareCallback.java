/*
 * A callback contract with result, cancel and error paths, where onError may throw AbortException.
 */
package com.chuanglan.shanyan_sdk;

public interface ErrorAwareCallback {
    void onResult(Clock c, TrackProvider chunk, Cursor d);

    void onCancel();

    void onError(int errorCode, BitReader cause) throws AbortException;
}
