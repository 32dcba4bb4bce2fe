/*
 * Presenter for a room's guard screen: each method runs one coroutine call through `request`,
 * hands the success result to the view, and shows the error message as a short toast on failure.
 * The rank list shares the `page` counter between refresh and load-more. Refresh resets the
 * counter to 1, and each successful load advances it. Sending a gift stores the returned diamond
 * balance, then rebinds the view with an empty response.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespPersionGuard
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewPersionGuard
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

class PresenterPersionGuard(val rootView: ViewPersionGuard) : BasePresenter<ViewPersionGuard>(rootView) {
    /**
     * This is the next rank page to fetch. It rises only after a successful load, so a failed
     * load-more retries the same page.
     */
    var page = 1
    fun guardIndex() {
        request({ roomRequestCoroutine.guardIndex(RoomDataCenter.getInstance().roomId) }, {
            view?.bindData(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
    fun loadMoreData(type: Int) {
        request({ roomRequestCoroutine.guardRank(RoomDataCenter.getInstance().roomId, type, page) }, {
            // For example, a success on page 1 stops the refresh, binds rows as the first page and
            // sets page to 2. A later empty `rank_list` triggers `loadNoMoreData`.
            var isFirstPage = page == 1
            if (isFirstPage) {
                rootView.stopRefresh()
            } else {
                if (CollectionUtils.isEmpty(it.data.rank_list)) {
                    rootView.loadNoMoreData()
                } else {
                    rootView.stopLoadMore()
                }
            }
            rootView.bindRank(it, isFirstPage)
            page++
        }, {
            var isFirstPage = page == 1
            if (isFirstPage) {
                rootView.stopRefresh()
            } else {
                rootView.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun refresh(type: Int) {
        page = 1
        loadMoreData(type)
    }

    fun sendGift(toUser: String, giftId: String?) {
        request({ roomRequestCoroutine.sendRoomGift(toUser, giftId!!, "1", RoomDataCenter.getInstance().roomId ?: "") }, {
            it.data.wallet.diamond.toString().let { CommonAppConfig.getInstance().setDiamond(it) }
            view?.bindData(RespPersionGuard())
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
    fun payPwdVerty(pwd: String) {
        request({ roomRequestCoroutine.payPwdVerty(pwd) }, {
            // This sets the shared flag before `bindPay` notifies the view.
            CommonInfoProvider.hasInputPwd = 1
            rootView.bindPay()
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
}
