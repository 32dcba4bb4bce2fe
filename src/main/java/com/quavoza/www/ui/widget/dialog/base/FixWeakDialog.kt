/*
 * A Dialog that hands each dismiss, cancel and show listener to FixWeakDialogProxy before passing
 * it to Dialog, so the dialog reaches its listeners only through weak references; the constructors
 * just forward to Dialog's.
 */
package com.quavoza.www.ui.widget.dialog.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface

/**
 * 解决Dialog引用泄漏
 */
class FixWeakDialog : Dialog {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}
    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(
        context,
        cancelable,
        cancelListener
    ) {
    }

    /**
     * A null listener still becomes a non-null wrapper, and that wrapper's callback does nothing.
     */
    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        super.setOnDismissListener(FixWeakDialogProxy.proxy(listener))
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(FixWeakDialogProxy.proxy(listener))
    }

    override fun setOnShowListener(listener: DialogInterface.OnShowListener?) {
        super.setOnShowListener(FixWeakDialogProxy.proxy(listener))
    }
}
