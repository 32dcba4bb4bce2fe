/*
 * Per-file upload result: remote and local path on success, only the local path on failure.
 */
package com.quavoza.www.interfaces

interface COSXMLUploadCallback {
    fun onSuccess(remoteUrl: String?, localPath: String?)
    fun onFailure(localPath: String?)
}
