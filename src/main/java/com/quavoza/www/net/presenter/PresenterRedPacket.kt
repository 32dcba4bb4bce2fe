/*
 * Loads a room's red packet list page by page and forwards the results to a ViewRedPacket. Each
 * call goes through request with a success callback and a failure callback, and every failure
 * shows the error message as a toast. The shared page field drives paging: refresh resets it to 1
 * before loading, and loadMoreData advances it only after a successful response.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewRedPacket
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterRedPacket(val rootView: ViewRedPacket) :
    BasePresenter<ViewRedPacket>(rootView) {


    //红包列表下一页
    var page: Int = 1

    /**
     * Page 1 counts as a refresh. Later pages end the load-more state, or report no more data when
     * the returned list is empty. A failed page keeps its number, so the next call retries it.
     */
    fun loadMoreData(type: Int, roomNum: String) {
        request({ roomRequestCoroutine.redPackerList(roomNum, page, type) }, {
            //ui层刷新和显示
            val isRefresh = page == 1
            if (isRefresh)
                rootView?.stopRefresh()
            else {
                if (CollectionUtils.isEmpty(it.data))
                    rootView?.loadNoMoreData()
                else
                    rootView?.stopLoadMore()
            }
            rootView?.bindData(it, isRefresh)
            //页数自增
            page++
        }, {
            //页数
            if (page == 1) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        })
    }

    /**
     * Setting page to 1 first makes loadMoreData take the refresh branch.
     */
    fun refresh(type: Int, roomNum: String) {
        page = 1
        loadMoreData(type, roomNum)
    }

    /**
     * Uses the current page without advancing it, and always binds the result as a refresh.
     */
    fun redPacketList(type: Int, roomNum: String) {
        request({ roomRequestCoroutine.redPackerList(roomNum, page, type) }, {
            view?.bindData(it, true)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun gunRedPacket(redPacketId: String) {
        request({ roomRequestCoroutine.gunRedPacket(redPacketId) }, {
            view?.gunRedPacket(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    /**
     * The detail result goes to the same gunRedPacket view callback that grabbing uses.
     */
    fun redPacketSuccess(redPacketId: String) {
        request({ roomRequestCoroutine.redPacketDetail(redPacketId) }, {
            view?.gunRedPacket(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }
}
