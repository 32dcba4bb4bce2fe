package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespSystemNotice
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewSystemNotice
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterSystemNotice(val rootView: ViewSystemNotice) :
    BasePresenter<ViewSystemNotice>(rootView) {

    var type = "1"
    var page = 1


    fun loadMoreData() {
        request(this,
            { httpRequestCoroutine.interactionList(page, 10) },
            { resp: RespSystemNotice ->
                val isRefresh = page == 1
                rootView?.let {
                    if (isRefresh) it.stopRefresh()  // 刷新
                    else {  // 加载更多
                        // An empty page after the first means the list is exhausted; the first
                        // page only stops the refresh.
                        if (CollectionUtils.isEmpty(resp.data))
                            rootView?.loadNoMoreData()
                        else rootView?.stopLoadMore()
                    }
                    it.bindData(resp, isRefresh)
                }
                // Advanced only after success, so a failed request leaves page unchanged and the
                // next call retries the same page.
                page++
            },
            { val isRefresh = page == 1
                if (isRefresh) rootView?.stopRefresh()  // 刷新
                else  // 加载更多
                    rootView?.stopLoadMore()
                ToastManager.showShort(it.errorMsg)
            }
        )
    }

    fun refresh() {
        page = 1
        loadMoreData()
    }

    /**
     * 将单聊某个人的所有未读置为0
     */
    fun markC2CMessageAsRead(userId: String?) {
        // The conversation ID is "c2c_" plus the user ID, e.g. "c2c_42".
        V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(
            String.format("c2c_%s", userId),
            0,  // 清空
            0,
            null
        )
    }
}
