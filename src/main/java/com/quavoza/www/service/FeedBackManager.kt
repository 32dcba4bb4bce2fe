/*
 * Sends user feedback in three stages: it uploads the local log file through RemoteStorage, then
 * uploads any attached files, then posts the text, the joined picture URLs and the log URL with
 * CommonHttpUtil.feedback. Each stage moves on to the next whether it succeeded or not. A skipped
 * or failed log upload leaves the log URL empty. The log upload result is posted on EventBus as
 * UPLogDialogEvent, 1 for success and 0 for failure. The server's final answer is only logged, and
 * no result reaches the caller.
 */
package com.quavoza.www.service

import com.quavoza.core.log.L
import com.quavoza.core.log.LogHelper
import com.quavoza.www.eventbus.UPLogDialogEvent
import com.quavoza.www.interfaces.MultiFileUploadUtil
import com.quavoza.www.interfaces.UploadCallback
import com.quavoza.www.interfaces.UploadTencentCallback
import com.quavoza.www.interfaces.UploadTokenCallback
import com.quavoza.www.net.util.CommonHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.LogUploadBean
import com.quavoza.www.net.util.RemoteStorage
import com.quavoza.www.net.util.UploadBean
import org.greenrobot.eventbus.EventBus

class FeedBackManager {
    companion object {

        /**
         * Every access returns the one FeedBackManager held by InstanceHolder, which Kotlin
         * creates when that object is first used.
         */
        val instance: FeedBackManager
            get() = InstanceHolder.sSingle
    }

    object InstanceHolder {
        val sSingle = FeedBackManager()
    }

    /**
     * Returns at once and finishes through callbacks.
     */
    fun feedBack(content: String, files: ArrayList<UploadBean>?) {
        uploadLogs(content, files)
    }

    private fun uploadLogs(content: String, files: ArrayList<UploadBean>?) {
        val log = LogHelper.getInstance().log
        // If there is no log or the file is missing, no UPLogDialogEvent is posted and the
        // feedback goes out with an empty log URL.
        if (log != null && log.exists()) {
            // The upload implementation must be created before uploadFiles can run. If creation
            // fails (onError), the feedback still goes out but no dialog event is posted.
            RemoteStorage.getInstance().createUploadImpl(null, object : UploadTokenCallback() {
                override fun onSuccess() {
                    RemoteStorage.getInstance().uploadFiles(
                            listOf(LogUploadBean(log)),
                            object : UploadTencentCallback<Any>() {
                                override fun onSuccess(accessUrl: String?) {
                                    L.info("FeedBackManager", "uploadLogs success \uff0caccessUrl  = " + accessUrl)
                                    EventBus.getDefault().post(UPLogDialogEvent(1))
                                    // A null accessUrl is passed on as "".
                                    uploadFiles(content, files, accessUrl ?: "")
                                }

                                override fun onFail() {
                                    L.error("FeedBackManager", "uploadLogs fail ")
                                    EventBus.getDefault().post(UPLogDialogEvent(0))
                                    uploadFiles(content, files, "")
                                }
                            })
                }

                override fun onError() {
                    L.error("FeedBackManager", "createLogUploadImpl fail")
                    uploadFiles(content, files, "")
                }
            })

        } else {
            L.error("FeedBackManager", "logs file is not exists")
            uploadFiles(content, files, "")
        }
    }

    /**
     * callBackServer runs from onSuccess or onFail below, or when there are no attachments; onFail
     * sends the feedback without picture URLs.
     */
    private fun uploadFiles(content: String, files: ArrayList<UploadBean>?, logUrl: String) {
        // The upload callback fills this list asynchronously before calling callBackServer.
        val list: ArrayList<String> = arrayListOf()
        // With null or empty files, callBackServer runs right away with the empty list.
        if (!files.isNullOrEmpty())
            MultiFileUploadUtil(files, object : UploadCallback {
                override fun onSuccess(beans: List<UploadBean>?) {
                    beans?.forEach {
                        // If beans is null, the list stays empty but the feedback is still sent.
                        list.add(it.mRemoteUrl)
                    }
                    L.info("FeedBackManager", "MultiFileUploadUtil onSuccess ,files.size = ${files.size} beans.size = ${beans?.size}")
                    callBackServer(content, list, logUrl)
                }

                override fun onFail(localPath: String?) {
                    L.error("FeedBackManager", "MultiFileUploadUtil onFail localPath = $localPath")
                    callBackServer(content, arrayListOf(), logUrl)
                }

            }).upload()
        else
            callBackServer(content, list, logUrl)

    }

    /**
     * Public, so callers can skip both uploads and call it directly.
     */
    fun callBackServer(content: String, urls: ArrayList<String>, logUrl: String) {
        val picUrls =
                if (urls.isNotEmpty()) {
                    val builder = StringBuilder()
                    for (url in urls) {
                        builder.append(url).append(",")
                    }
                    // Drops the trailing comma, for example ["a","b"] builds "a,b," and this
                    // returns "a,b".
                    builder.substring(0, builder.length - 1)
                } else ""
        CommonHttpUtil.feedback(content, picUrls, logUrl, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                L.info("FeedBackManager", "feedback success")
            }

            override fun onError(msg: String?) {
                L.error("FeedBackManager", "feedback error,msg = $msg")
            }

            override fun onError(code: Int, msg: String?) {
                // The base handling runs before the code and message are logged.
                super.onError(code, msg)
                L.error("FeedBackManager", "feedback error,code = $code ,msg = $msg")
            }
        })

    }
}
