/*
 * Loads the fans-team config for the current room, sends a chosen gift to a user, and checks a
 * payment password, each through the shared request helper with a success and an error callback.
 * Successes go to the view, and every error is shown as a short toast.
 */
package com.quavoza.www.net.presenter

import android.text.TextUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewJoinFansTeam
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.ToastManager

class PresenterJoinFansTeam(
    val rootView: ViewJoinFansTeam
) : BasePresenter<ViewJoinFansTeam>(rootView) {

    fun loadData() {
        // A missing room id is sent as an empty string instead of skipping the call.
        request({ roomRequestCoroutine.getFansTeamConfig(RoomDataCenter.getInstance().roomId ?: "") },
            {
                rootView.bindData(it.data)
            }, {
                ToastManager.showShort(it.errorMsg)
            })
    }

    fun sendGift(toUser: String, giftId: String?) {
        // TextUtils.isEmpty is true for null, so passing this guard makes the giftId!! below
        // non-throwing.
        if (TextUtils.isEmpty(giftId)) {
            ToastManager.showShort("请先选择礼物哦~")
            return
        }
        request({
            roomRequestCoroutine.sendRoomGift(toUser, giftId!!, "1", RoomDataCenter.getInstance().roomId ?: "")
        }, {
            val diamond = it.data.wallet.diamond.toString()
            val score = it.data.wallet.score.toString()
            // The wallet's diamond balance is stored before the view is notified.
            CommonAppConfig.getInstance().setDiamond(diamond)
            rootView.sendSuccess()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun payPwdVerty(
        pwd: String
    ) {
        request({
            roomRequestCoroutine.payPwdVerty(pwd)
        }, {
            rootView.bindPay()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

}
