/*
 * Callback receiving one untyped value together with a Result.
 */
package com.chuanglan.shanyan_sdk;

public interface ValueCallback2 {
    void onResult(Object obj, Result option);
}
