/*
 * Runs search, recommendation, room and follow requests. Each method passes a call to request
 * along with a success handler and an error handler. On success, the result goes to a method on
 * rootView or view. On error, the handler shows the error's message as a short toast. setAttention
 * is the exception: its error handler branches on the error code.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewHomeSearch
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterHomeSearch(val rootView: ViewHomeSearch) : BasePresenter<ViewHomeSearch>(rootView) {

    var topic: String? = null
    var room_num: String? = null
    fun homeSearch(name: String) {
        request({ httpRequestCoroutine.homeSearch(name) }, {//请求成功
            rootView?.bindData(it)
        }, {//请求出错

            ToastManager.showShort(it.errorMsg)
        })

    }
    fun searchRecommend(){
        request({httpRequestCoroutine.searchRecommend()},{
            rootView?.bindRecommandData(it)
        },{
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun vistorRoom(){
        // The room request always passes the fixed argument 1.
        request({httpRequestCoroutine.roomFeet(1)},{
            rootView?.bindRoomFeet(it)
        },{
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun getRecommandRoom(biz_id: String?) {
        request({ httpRequestCoroutine.getRecommand(biz_id) }, {//请求成功
            rootView?.recommandRoom(it)
        }, {//请求出错
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun setAttention(toUid: String, type: Int) {
        request({ mineRequestCoroutine.setAttention(toUid, type) }, {
            view?.bindSetAttention(type)
        }, {
            // Code 50025 opens the follow dialog for toUid instead of a toast. Code 50026 shows a
            // fixed blocked-by-user message. Any other code shows the server's errorMsg.
            when (it.errCode) {
                50025 -> {
                    view?.showFollowDialog(toUid)
                }
                50026 -> {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                }
                else -> {
                    ToastManager.showShort(it.errorMsg)
                }
            }
        })
    }

    /**
     * On success this reports type 1 to bindSetAttention, so the view treats it like a successful
     * setAttention call with type 1.
     */
    fun sureAttention(toUid: String?){
        request({ mineRequestCoroutine.sureAttention(toUid) }, {
            view?.bindSetAttention(1)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }


}
