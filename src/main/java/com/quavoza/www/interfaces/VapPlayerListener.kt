/*
 * Reports VAP playback as success with no data, or as an error code defaulting to 0.
 */
package com.quavoza.www.interfaces

interface VapPlayerListener {
    fun onSuccess()
    fun onError(code: Int = 0)
}
