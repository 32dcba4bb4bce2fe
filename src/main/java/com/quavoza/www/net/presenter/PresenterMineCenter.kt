/*
 * Runs the user-center network calls for a ViewUserCenter screen. Each method hands `request`
 * three blocks: the call on `mineRequestCoroutine`, a success block that passes the result to
 * `view`, and a failure block that shows the error's `errorMsg` as a short toast. The fields
 * `uid`, `photo`, `page` and `size` are read only when a call runs, so callers set them first.
 * `view` is null-checked, so results with no attached view are dropped.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespPhotoBean
import com.quavoza.www.net.bean.resp.RespResultString
import com.quavoza.www.net.bean.resp.RespUserInfo
import com.quavoza.www.net.presenter.view.ViewUserCenter
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMineCenter(val rootView: ViewUserCenter) :
    BasePresenter<ViewUserCenter>(rootView) {
    /**
     * Read by photoList, mineInfo and userEditProfile when they run; it may still be null and is
     * passed on as is.
     */
    var uid: String? = null
    var photo: String? = null
    /**
     * The presenter never changes page or size, so the caller must advance page to fetch the next
     * 16-item page.
     */
    var page: Int = 1
    var size: Int = 16
    fun photoList() {
        request(this,
                {
                    mineRequestCoroutine.mimePhoto(uid, size, page)
                },
                {
                    view?.bindphoto(it)
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }

    fun mineInfo() {
        request(this,
                {
                    mineRequestCoroutine.mimeInfo(uid)
                },
                {
                    view?.bindData(it)
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }

    fun userEditProfile() {
        request(this,
                {
                    mineRequestCoroutine.userEditProfile(uid)
                },
                {
                    view?.bindInfo(it)
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }

    fun changeAvatar(type: Int) {
        request(this,
                {
                    mineRequestCoroutine.changeAvatar(type)
                },
                {
                    // Ignores the response and builds its own result with a fixed message, so the
                    // view gets the same bindResultMsg callback as savePhoto.
                    val str = RespResultString()
                    str.data = "更换成功"
                    view?.bindResultMsg(str)
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }

    fun savePhoto() {
        request(this,
                {
                    // Sends the photo field, so set it before calling.
                    mineRequestCoroutine.savePhoto(photo)
                },
                {
                    view?.bindResultMsg(it)
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }

    fun voiceAudit(url: String?, duration: Long) {
        request(this,
                {
                    mineRequestCoroutine.voiceAudit(url,duration)
                },
                {
                    // Binds an empty RespUserInfo, so the view's bindInfo also fires after a voice
                    // upload.
                    view?.bindInfo(RespUserInfo())
                    ToastManager.showShort("上传成功!")
                },
                {
                    // Unlike the other failure blocks, this one also binds an empty RespPhotoBean,
                    // so the view gets a callback on either outcome.
                    view?.bindphoto(RespPhotoBean())
                    ToastManager.showShort(it.errorMsg)
                })
    }

    fun voiceDel() {
        request(this,
                {
                    mineRequestCoroutine.voiceDel()
                },
                {
                    ToastManager.showShort("删除成功!")
                    // An empty result tells the view the deletion finished.
                    view?.bindResultMsg(RespResultString())
                },
                {
                    ToastManager.showShort(it.errorMsg)
                })
    }
}
