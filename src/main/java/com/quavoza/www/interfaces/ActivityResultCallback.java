/*
 * Receives an activity result: success gets the returned Intent, and overriding failure is
 * optional.
 */
package com.quavoza.www.interfaces;

import android.content.Intent;

public abstract class ActivityResultCallback {

    public abstract void onSuccess(Intent intent);

    public void onFailure() {
    }
}
