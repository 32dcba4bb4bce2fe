/*
 * Exposes one shared Core through instance, whose init passes the application and debug flag on to
 * CoreValue.
 */
package com.quavoza.core

import android.app.Application

class Core {

    fun init(applicationContext: Application, debug: Boolean) {
        CoreValue.init(applicationContext, debug)
    }

    /**
     * Holds the single Core that instance returns.
     */
    object InstanceHolder {
        val holder = Core()
    }

    companion object {
        const val TAG = "CoreInstance"

        val instance: Core
            get() = InstanceHolder.holder

    }
}
