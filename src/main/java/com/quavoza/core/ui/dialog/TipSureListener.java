/*
 * Callback NormalTip runs when its confirm button is clicked, before dismissing.
 */
package com.quavoza.core.ui.dialog;

public interface TipSureListener {
    void onSure();
}
