/*
 * Delegates to the TextView gradient extension for Java-style callers.
 */
package com.quavoza.core.utils

import android.widget.TextView

object TextViewUtil {

    fun setTextGradient(textView: TextView) {

        textView.gradient()
    }

}
