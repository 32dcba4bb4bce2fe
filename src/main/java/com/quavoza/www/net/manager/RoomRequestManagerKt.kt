package com.quavoza.www.net.manager

/**
 * One shared instance, built once on first access, even across threads.
 */
val RoomRequestCoroutine by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    RoomRequestManager()
}
