/*
 * Cancels the matching with the given id through userRequestCoroutine and, on success, tells the
 * bound view to cancel. On error, it shows the message as a short toast.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewCalfLoveMatching
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterCalfLoveMatching(val rootView : ViewCalfLoveMatching) : BasePresenter<ViewCalfLoveMatching>(rootView) {
    
    fun cancelMatching(id : String){
        request(this,{
            userRequestCoroutine.cancelMatching(id)
        },{
            rootView.cancel()
        },{
            ToastManager.showShort(it.errorMsg)
        })
    }

}
