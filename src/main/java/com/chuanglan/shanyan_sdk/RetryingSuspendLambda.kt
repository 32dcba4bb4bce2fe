/*
 * Returns an existing FailureState as is, turns a throwing prepare into ErrorResult with -1, and
 * otherwise completes the owner with false.
 */
package com.chuanglan.shanyan_sdk

suspend fun SuspendOwner.retryOwner() : Any? {
    if (this.state.current() is FailureState) {
        return this.state.current()
    }
    try {
        this.prepare();
    } catch (e: Throwable) {
        return ErrorResult(e, -1)
    }
    return SuspendOwner.complete(this, false)
}
