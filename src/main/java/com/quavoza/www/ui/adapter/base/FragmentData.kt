/*
 * Holds a class and an optional Bundle together, both reassignable.
 */
package com.quavoza.www.ui.adapter.base

import android.os.Bundle

data class FragmentData(
    var bundle: Bundle?,
    var clazz: Class<*>
)
