/*
 * Holds the single MeetRequestManager, created on first access under a lock.
 */
@file:JvmName("MeetRequestManagerKt")

package com.quavoza.www.net.manager

val meetRequestManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MeetRequestManager() }
