/*
 * Sends answer and ring-off calls for orders through userRequestCoroutine, each wrapped in request
 * with a success callback and an error callback that toasts it.errorMsg. Answering goes straight
 * to a room, using the room number and id from the response data. Ring-off reports back to the
 * view, which may be null, with the same single order or list it was given.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.app.AppContext
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.CalfLoveOrder
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewCalfLoveOrder
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.ToastManager

class PresenterCalfLoveOrder(val rootView : ViewCalfLoveOrder) : BasePresenter<ViewCalfLoveOrder>(rootView) {

    fun calfLoveAnswer(order : CalfLoveOrder?){
        request(this,{
            userRequestCoroutine.calfLoveAnswer(order?.id)
        },{
            Navigator.navToCalfLoveRoom(AppContext.mContext, it.data.room_num, it.data.id)
        },{
            ToastManager.showShort(it.errorMsg)

        })
    }

    fun calfLoveRingOff(order : CalfLoveOrder?){
        request(this,{
            userRequestCoroutine.calfLoveRingOff(order?.id ?: "")
        },{
            view?.calfLoveRingOffSuccess(order)
        },{
            ToastManager.showShort(it.errorMsg)

        })
    }

    fun calfLoveRingOff(order : MutableList<CalfLoveOrder>){
        request(this,{
            // comma-separated order ids, trailing comma dropped
            val stringBuilder = StringBuilder()
            for (item in order){
                stringBuilder.append(item.id)
                stringBuilder.append(",")
            }
            // Ids a and b build "a,b," (length 4), so substring(0, 3) gives "a,b"; an empty list
            // gives substring(0, -1), which throws.
            val id =  stringBuilder.substring(0, stringBuilder.length - 1)
            userRequestCoroutine.calfLoveRingOff(id)
        },{
            view?.calfLoveRingOffSuccess(order)
        },{
            ToastManager.showShort(it.errorMsg)
        })
    }
}
