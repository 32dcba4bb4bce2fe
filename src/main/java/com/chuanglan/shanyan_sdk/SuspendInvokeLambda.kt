/*
 * Calls the receiver suspend function with the input's value and returns its result.
 */
package com.chuanglan.shanyan_sdk

suspend fun (suspend (Any?) -> Any?).invokeLambda(other : ConfigInput): Any? {
    return this.invoke(other.value)
}
