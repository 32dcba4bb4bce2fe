/*
 * Resolves suspender's value; on any throwable it awaits the coroutine id and wraps both in
 * ErrorResult, and the Boolean is always true.
 */
package com.chuanglan.shanyan_sdk

suspend fun safeSuspend(suspender: SuspendOwner): Pair<ResultValue<Any?>, Boolean> {
    val value = try {
        suspender.resolve(true)
    } catch (error: Throwable) {
        val coroutineId = suspender.suspender().await()
        ErrorResult(error, coroutineId)
    }
    return Pair(value, true)
}
