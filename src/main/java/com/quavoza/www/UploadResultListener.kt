/*
 * Receives the COS SDK's completion callback for one upload and answers the waiting Flutter Result
 * once, with either a map of addresses or an UPLOAD_FAILED error. Both paths hand the reply to the
 * bridge's main-thread handler. The bridge also supplies the host rewrite that produces the public
 * address.
 */
package com.quavoza.www

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import io.flutter.plugin.common.MethodChannel

/**
 * COS 上传完成回调，负责把原始地址与公网地址回传给 Flutter。
 */
class UploadResultListener(
    private val bridge: DynamicMediaUploadBridge,
    private val methodResult: MethodChannel.Result,
    private val remoteFileName: String,
) : CosXmlResultListener {

    /**
     * 只取上传结果里的 accessUrl。
     */
    override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
        val originalUrl = result.accessUrl.orEmpty()
        // A success without an access URL is reported as a failure, so Flutter never receives an
        // empty url.
        if (originalUrl.isBlank()) {
            bridge.postError(methodResult, "UPLOAD_FAILED", "媒体上传未返回远端地址")
            return
        }
        val publicUrl = bridge.normalizeAccessUrl(originalUrl)
        bridge.mainHandler.post {
            notifySuccess(
                methodResult,
                url = publicUrl,
                accessUrl = originalUrl,
                remoteFileName = remoteFileName,
            )
        }
    }

    /**
     * 上传失败原因统一交给 bridge 的 postError 非阻塞回传。
     */
    override fun onFail(
        request: CosXmlRequest,
        clientException: CosXmlClientException?,
        serviceException: CosXmlServiceException?,
    ) {
        // The client-side message wins when both exceptions carry one; the fixed text is used only
        // when neither has a message.
        val message = clientException?.message
            ?: serviceException?.message
            ?: "媒体上传失败"
        bridge.postError(methodResult, "UPLOAD_FAILED", message)
    }

    companion object {
        /**
         * Runs on the main thread via mainHandler; remoteFileName is the COS key the upload
         * actually used.
         */
        private fun notifySuccess(
            methodResult: MethodChannel.Result,
            url: String,
            accessUrl: String,
            remoteFileName: String,
        ) {
            // url 为公网地址，accessUrl 为 COS 原始地址。
            methodResult.success(
                mapOf(
                    "url" to url,
                    "accessUrl" to accessUrl,
                    "remoteFileName" to remoteFileName,
                ),
            )
        }
    }
}
