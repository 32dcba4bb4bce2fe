/*
 * Input filter that accepts only characters found in the given string, or every character when no
 * string is given.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import android.text.LoginFilter

class MyInputFilter : LoginFilter.UsernameFilterGeneric {

    private var _mAllowedDigits: String? = null

    constructor(){}

    constructor(digits:String?) : this() {
        _mAllowedDigits = digits
    }

    override fun isAllowed(c: Char): Boolean {
        return _mAllowedDigits == null || (_mAllowedDigits!!.indexOf(c) != -1)
    }
}
