/*
 * Connects the room settings screen to the network and to remote storage. It loads the setting
 * config for the current room and live type, saves edited settings, and uploads a thumbnail image.
 * Results go back to rootView. A failed load or save calls saveError and shows the error message
 * in a toast.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.interfaces.UploadTencentCallback
import com.quavoza.www.interfaces.UploadTokenCallback
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRoomSetting
import com.quavoza.www.net.util.RemoteStorage
import com.quavoza.www.net.util.UploadBean
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

import java.io.File

class PresenterRoomSetting(val rootView: ViewRoomSetting) : BasePresenter<ViewRoomSetting>(rootView) {

    fun loadDefaultConfig() {
        request({
            // A missing room id or live type is sent as 0.
            roomRequestCoroutine.roomSettingConfig(
                RoomDataCenter.getInstance().roomId?.toInt() ?: 0,
                RoomDataCenter.getInstance().liveBean?.type ?: 0
            )
        }, {
            rootView.bindData(it.data)
        }, {
            rootView.saveError()
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun saveRoomSetting(
        params: BaseReqEntity
    ) {
        request({
            roomRequestCoroutine.saveRoomSetting(params)
        }, {
            // After a successful save, any "thumb" value in the request is copied to the live
            // bean's temp_thumb, with null stored as an empty string.
            params?.let {
                if (it.containsKey("thumb")) {
                    RoomDataCenter.getInstance().liveBean?.temp_thumb =
                        it.get("thumb")?.toString() ?: ""
                }
            }
            rootView.saveSuccess()
        }, {
            rootView.saveError()
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun uploadRoomImage(file: File?) {
        RemoteStorage.getInstance().apply {
            // The upload starts only after the upload token callback succeeds. this@apply refers
            // to the RemoteStorage instance.
            createUploadImpl(null, object : UploadTokenCallback() {
                override fun onSuccess() {
                    this@apply.uploadFiles(
                        listOf( UploadBean(file)),
                        object : UploadTencentCallback<Any>() {
                            // The view gets the uploaded file's access URL.
                            override fun onSuccess(accessUrl: String) {
                                rootView.uploadThumbSuccess(accessUrl)
                            }

                            override fun onFail() {

                            }
                        })
                }

                override fun onError() {

                }
            })
        }
    }
}
