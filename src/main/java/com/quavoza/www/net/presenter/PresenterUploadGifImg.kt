package com.quavoza.www.net.presenter

import com.quavoza.www.eventbus.EventAvatar
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewChangeAvatar
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

import org.greenrobot.eventbus.EventBus

class PresenterUploadGifImg(val rootView: ViewChangeAvatar) :
    BasePresenter<ViewChangeAvatar>(rootView){

    //上传gif图片
    fun uploadGif(url: String) {
        request(this,
            { mineRequestCoroutine.uploadGif(url) },
            {
                // The avatar event is posted before the view callback, so other listeners still
                // learn of the new avatar even when view is null.
                EventBus.getDefault().post(EventAvatar())
                view?.bindResult()

            },
            {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }
}
