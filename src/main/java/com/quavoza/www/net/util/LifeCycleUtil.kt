/*
 * Finds the LifecycleOwner behind a Context or Fragment, or returns null when there is none. A
 * ContextWrapper is unwrapped through baseContext recursively until a LifecycleOwner turns up or a
 * context that is not a wrapper ends the search.
 */
package com.quavoza.www.net.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

object LifeCycleUtil {

    fun getLifecycleOwner(context: Context?): LifecycleOwner? {
        when {
            context == null                  -> return null
            context is LifecycleOwner        -> return context
            context is Activity              -> return if (context is LifecycleOwner) context else null
            context is FragmentActivity      -> return context
            // Example: a ContextWrapper around a FragmentActivity yields the activity. An
            // Application unwraps to a base context that is neither an owner nor a wrapper, so it
            // yields null.
            context is ContextWrapper        -> {
                val baseContext = context.baseContext
                return if (baseContext is LifecycleOwner) baseContext else getLifecycleOwner(baseContext)
            }
            else                             -> return null
        }
    }

    /**
     * A Fragment is itself a LifecycleOwner, so a non-null fragment is returned as is.
     */
    fun getLifecycleOwner(fragment: Fragment?): LifecycleOwner? {
        if (null == fragment) {
            return null
        }
        return fragment
    }

}
