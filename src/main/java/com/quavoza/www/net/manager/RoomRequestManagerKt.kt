/*
 * Exposes one shared RoomRequestManager, created on first use under synchronization.
 */
package com.quavoza.www.net.manager

val roomRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RoomRequestManager()
}
