/*
 * Callback NormalTip runs when its cancel button is clicked, before dismissing.
 */
package com.quavoza.core.ui.dialog;

public interface TipCancelListener {
    void onCancel();
}
