/*
 * Uploads a list of UploadBean one file at a time. upload picks the first bean with no remote URL
 * and passes it to RemoteStorage with this object as callback. onSuccess writes the returned URL
 * back and calls upload again. The chain ends with callback.onSuccess once every bean has a URL,
 * while a failure reports the local path and stops the chain.
 */
package com.quavoza.www.interfaces

import com.quavoza.www.net.util.RemoteStorage
import com.quavoza.www.net.util.UploadBean

class MultiFileUploadUtil : COSXMLUploadCallback {
    var beans: List<UploadBean>? = null
    var callback: UploadCallback? = null

    constructor(beans: List<UploadBean>?, callback: UploadCallback?) {
        this.beans = beans
        this.callback = callback
    }


    fun upload(){
        val beanInfo = getNextBeanInfoNeedUpload()
        if(beanInfo == null){
            // Also reached at once when beans is null or every bean already has a URL.
            callback?.onSuccess(beans)
        }else{
            doUpload(beanInfo)
        }
    }

    private fun doUpload(info:UploadBean){
        RemoteStorage.getInstance().uploadFile(info, this)
    }

    // 返回第一个还没有远程地址的文件
    private fun getNextBeanInfoNeedUpload(): UploadBean? {
        beans?.forEach {
            if(it.mRemoteUrl.isNullOrEmpty()){
                return it
            }
        }
        return null
    }

    override fun onSuccess(remoteUrl: String?, localPath: String?) {
        beans?.forEach {
            // Matched by absolute path, so every bean for that file receives the URL.
            if(it.getFile().absolutePath == localPath){
                it.mRemoteUrl = remoteUrl
            }
        }
        upload()
    }

    override fun onFailure(localPath: String?) {
        callback?.onFail(localPath)
    }


}
