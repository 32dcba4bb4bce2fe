/*
 * Runs the current room's lucky-gift lottery: it loads the lottery config, sends a lottery gift to
 * a user and verifies a payment password. Results go to ViewLuckyGift, and failures appear as
 * short toasts. A null room id or live type becomes an empty string before it is sent.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewLuckyGift
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresenterLuckyGift(val rootView: ViewLuckyGift) : BasePresenter<ViewLuckyGift>(rootView) {

    fun loadData() {
        request({
            roomRequestCoroutine.getGiftLotteryConfig(RoomDataCenter.getInstance().roomId ?: "", RoomDataCenter.getInstance().liveBean?.type?.toString() ?: "")
        }, {
            rootView.bindData(it.data)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun sendLiveGiftLottery(toUid: String, prizeConfigId: Int, conditionGiftId: Int) {

        request({
            roomRequestCoroutine.sendLiveGiftLottery(RoomDataCenter.getInstance().roomId ?: ""
                    , toUid
                    , prizeConfigId
                    , conditionGiftId)
        }, {
            // A successful send asks the view to close itself through dismissOwner.
            rootView.dismissOwner()
        }, {
            // Error code 50004 gets a fixed prompt that the balance is too low and the user should
            // top up first; any other failure shows the server's message.
            if (50004 == it.errCode) {
                ToastManager.showShort("余额不足，请先充值!")
            } else {
                ToastManager.showShort(it.errorMsg)
            }
        })
    }

    fun payPwdVerty(pwd:String){
        request({
            roomRequestCoroutine.payPwdVerty(pwd)
        }, {
            rootView.bindPayPwd()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
}
