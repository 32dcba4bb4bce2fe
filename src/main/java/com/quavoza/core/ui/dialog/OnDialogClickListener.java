/*
 * Callback with no arguments for a click on a dialog.
 */
package com.quavoza.core.ui.dialog;

public interface OnDialogClickListener {
    /**
     * 点击事件
     */
    void onClick();
}
