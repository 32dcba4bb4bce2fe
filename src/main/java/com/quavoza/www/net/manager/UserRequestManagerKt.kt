package com.quavoza.www.net.manager

import kotlin.LazyThreadSafetyMode

/**
 * One shared instance, built on first access under a lock.
 */
val userRequestCoroutine: UserRequestManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    UserRequestManager()
}
