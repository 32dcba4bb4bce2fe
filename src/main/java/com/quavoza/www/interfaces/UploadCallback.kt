/*
 * Reports the batch result: the full bean list on success, or the failed file's local path.
 */
package com.quavoza.www.interfaces

import com.quavoza.www.net.util.UploadBean

interface UploadCallback {
    fun onSuccess(beans: List<UploadBean>?)
    fun onFail(localPath: String?)
}
