/*
 * Places a gift lottery bet by sending a room gift, and loads a lottery's details for
 * ViewGiftLotteryJoin. Both methods pass request three things, with this presenter as owner: a
 * suspend call, a success callback and a failure callback. After a successful bet, the lottery id
 * is saved to MMKV and then the view is told.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewGiftLotteryJoin
import com.quavoza.www.net.util.request
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.ToastManager

class PresenterGiftLotteryJoin(val rootView: ViewGiftLotteryJoin) :
    BasePresenter<ViewGiftLotteryJoin>(rootView) {

    /**
     * 下注
     * @param toUser String
     * @param giftId String
     * @param count String
     * @param roomId String
     */
    fun sendRoomGift(
        toUser: String,
        giftId: String,
        count: String,
        roomId: String,
        status: Int = 1,
        live_gift_lottery_id: String
    ) {
        request(
            this,
            {
                roomRequestCoroutine.sendRoomGift(
                    toUser,
                    giftId,
                    count,
                    roomId,
                    status,
                    live_gift_lottery_id
                )
            },
            {
                // The key and the value both come from the lottery id. For example, id 88 stores
                // "88" under GiftLotteryJoin_88, and a repeat bet overwrites that entry.
                MMKVProvider.put(
                    "GiftLotteryJoin_${live_gift_lottery_id}",
                    live_gift_lottery_id
                )
                rootView.sendSuccess()
            },
            {
                // 50004: 余额不足
                if (50004 == it.errCode) {
                    ToastManager.showShort("余额不足，请先充值!")
                } else {
                    ToastManager.showShort(it.errorMsg)
                }
            })
    }

    fun query(id: String) {
        request(
            this,
            { roomRequestCoroutine.getLiveGiftLotteryDetail(id) },
            { rootView.bindData(it.data) },
            { ToastManager.showShort(it.errorMsg) })
    }
}
