/*
 * Reports an image outcome as a File or a failure, plus a beforeCamera hook.
 */
package com.quavoza.www.interfaces;

import java.io.File;

public interface ImageResultCallback {
    void onSuccess(File file);

    void onFailure();

    void beforeCamera();
}
