/*
 * Wraps dialog listeners in forwarding objects that keep the real listener only in a
 * WeakReference. Each nested class stores its reference once in init. On its callback, it forwards
 * to the real listener if that listener is still reachable and otherwise does nothing. The
 * companion's overloaded proxy functions pick the wrapper from the listener's type.
 */
package com.quavoza.www.ui.widget.dialog.base

import android.content.DialogInterface

import java.lang.ref.WeakReference

class FixWeakDialogProxy {
    class WeakOnDismissListener(ref: DialogInterface.OnDismissListener?) : DialogInterface.OnDismissListener {
        /**
         * Set once in init and never reassigned, so it is non-null by the time any callback runs.
         */
        private var mRef: WeakReference<DialogInterface.OnDismissListener?>? = null

        init {
            mRef = WeakReference(ref)
        }

        override fun onDismiss(dialog: DialogInterface?) {
            // get() returns null once the wrapped listener has been garbage-collected or if null
            // was wrapped; the safe call then skips the callback.
            val listener = mRef?.get()
            listener?.onDismiss(dialog)
        }

    }

    class WeakOnCancelListener(ref: DialogInterface.OnCancelListener?) : DialogInterface.OnCancelListener {
        private var mRef: WeakReference<DialogInterface.OnCancelListener?>? = null

        init {
            mRef = WeakReference(ref)
        }

        override fun onCancel(dialog: DialogInterface?) {
            val listener = mRef?.get()
            listener?.onCancel(dialog)
        }
    }

    class WeakOnShowListener(ref: DialogInterface.OnShowListener?) : DialogInterface.OnShowListener {
        private var mRef: WeakReference<DialogInterface.OnShowListener?>? = null

        init {
            mRef = WeakReference(ref)
        }

        override fun onShow(dialog: DialogInterface?) {
            val listener = mRef?.get()
            listener?.onShow(dialog)
        }
    }

    companion object {

        /**
         * Overload resolution picks the wrapper from the argument's static type, so callers pass a
         * typed listener rather than a bare null literal.
         */
        fun proxy(real: DialogInterface.OnCancelListener?): WeakOnCancelListener {
            return WeakOnCancelListener(real)
        }

        fun proxy(real: DialogInterface.OnDismissListener?): WeakOnDismissListener {
            return WeakOnDismissListener(real)
        }

        fun proxy(real: DialogInterface.OnShowListener?): WeakOnShowListener {
            return WeakOnShowListener(real)
        }
    }
}
