/*
 * Exposes one shared HttpRequestManger, created on first access and guarded by synchronized
 * initialization.
 */
package com.quavoza.www.net.manager

import kotlin.LazyThreadSafetyMode

val httpRequestCoroutine: HttpRequestManger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    HttpRequestManger()
}
