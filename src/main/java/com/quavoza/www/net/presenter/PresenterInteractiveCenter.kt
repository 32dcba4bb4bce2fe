/*
 * Pages through either a visitor list or a fan list and handles share, follow, fan-removal and
 * visitor-clearing actions. Each action builds a success and an error callback and passes them,
 * along with a suspend call on mineRequestCoroutine, to request. The two list loaders share the
 * page counter. refresh resets it to 1 and picks a loader from isFans, and each successful load
 * advances it. Most actions that change data call attentionCancel on the view when they succeed,
 * and errors appear as short toasts.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespFansBean
import com.quavoza.www.net.bean.resp.RespNewFansBean
import com.quavoza.www.net.bean.resp.ShareBean
import com.quavoza.www.net.presenter.view.ViewInteractive
import com.quavoza.www.net.util.MyAppException
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterInteractiveCenter(val rootView: ViewInteractive) : BasePresenter<ViewInteractive>(rootView){
    /**
     * Chooses the loader that refresh calls: true goes to loadMoreFansData and false to
     * loadMoreData.
     */
    var isFans = false
    var room_num: String? = null
    var type: String? = null
    /**
     * Next page to request, shared by both loaders, where 1 means a refresh. It only grows on
     * success, so a failed load retries the same page.
     */
    var page = 1
    var size = 15

    /**
     * 加载更多普通数据
     */
    fun loadMoreData(keywords: String?, online_status: Int?) {
        val me = this
        val success : (RespFansBean) -> Unit = {
            rootView?.run {
                // Read before page is incremented below, so the first response after a refresh
                // stops the refresh indicator and is bound as a replacement.
                val isRefresh = page == 1
                if (isRefresh) {
                    me.rootView?.stopRefresh()
                } else {
                    // After page 1, an empty page ends paging. For example, if page 3 returns no
                    // items, loadNoMoreData is called, yet page still becomes 4.
                    if (CollectionUtils.isEmpty(it.data)) {
                        me.rootView?.loadNoMoreData()
                    } else {
                        me.rootView?.stopLoadMore()
                    }
                }
                bindData(it, isRefresh)
            }
            me.page ++
        }
        // Stops whichever indicator matches the current page and leaves page unchanged.
        val error : (MyAppException) -> Unit = {
            if (page == 1) {
                me.rootView?.stopRefresh()
            } else {
                me.rootView?.stopLoadMore()
            }
            ToastManager.showShort(it.errorMsg)
        }
        request(me, { mineRequestCoroutine.vistorList(type, size, page)  }, success, error)
    }

    /**
     * 加载更多粉丝数据
     */
    fun loadMoreFansData(keywords: String?, online_status: Int?) {
        val me = this
        val success : (RespNewFansBean) -> Unit = {
            rootView?.run {
                val isRefresh = page == 1
                if (isRefresh) {
                    me.rootView?.stopRefresh()
                } else {
                    if (CollectionUtils.isEmpty(it.data.user_info)) { me.rootView?.loadNoMoreData() } else { me.rootView?.stopLoadMore() }
                }
                bindFansData(it, isRefresh)
            }
            me.page ++
        }
        val error : (MyAppException) -> Unit = {
            if (page == 1) { me.rootView?.stopRefresh() } else { me.rootView?.stopLoadMore() }
            ToastManager.showShort(it.errorMsg)
        }
        // Unlike the visitor list, this request also sends the search keywords and online filter.
        request(me, { mineRequestCoroutine.fansNewList(type, size, page, keywords, online_status)  }, success, error)
    }

    /**
     * 获取分享配置
     */
    fun getShareInfo() {
        val me = this
        val success : (ShareBean) -> Unit = {
            me.view?.bindShare(it)
        }
        val error : (MyAppException) -> Unit = {
            ToastManager.showShort(it.errorMsg)
        }
        // room_num must already be set on this presenter, because it is read when the request
        // runs.
        request(me, { mineRequestCoroutine.shareConfig(room_num)  }, success, error)
    }

    /**
     * 分享房间
     */
    fun share_room(tu_uid: String) {
        val me = this
        // A successful share gives no feedback, so only failures reach the user.
        val success : (Any) -> Unit = {
        }
        val error : (MyAppException) -> Unit = {
            ToastManager.showShort(it.errorMsg)
        }
        request(me, { mineRequestCoroutine.shareRoom(tu_uid)  }, success, error)
    }

    /**
     * 刷新数据
     */
    fun refresh(keywords: String?, online_status: Int?) {
        // Reset before dispatching so the chosen loader treats the response as a refresh.
        page = 1
        if (isFans) {
            loadMoreFansData( keywords, online_status)
        } else {
            loadMoreData(keywords, online_status)
        }
    }

    /**
     * 移除粉丝
     */
    fun fansRemove(toUid: String?) {
        val me = this
        val success : (Any) -> Unit = {
            ToastManager.showShort("移除成功！")
            me.view?.attentionCancel()
        }
        val error : (MyAppException) -> Unit = {
            ToastManager.showShort(it.errorMsg)
        }
        request(me, { mineRequestCoroutine.fansRemove(toUid)  }, success, error)
    }

    /**
     * 设置关注相关接口
     */
    fun setAttention(toUid: String?, type: Int) {
        val me = this
        // The type parameter shadows the type field, and the value 2 adds a toast before the view
        // update.
        val success : (Any) -> Unit = {
            if (2 == type) { ToastManager.showShort("取关成功") }
            me.view?.attentionCancel()
        }
        val error : (MyAppException) -> Unit = {
            when(it.errCode){
                // Two error codes get special handling. The first asks the view to show a follow
                // dialog for the same user, and the second shows a fixed message. Any other code
                // shows the error's own text.
                50025 -> me.view?.showFollowDialog(toUid)
                50026 -> ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                else -> { ToastManager.showShort(it.errorMsg) }
            }
        }
        request(me, { mineRequestCoroutine.setAttention(toUid, type)  }, success, error)
    }

    /**
     * Calls visitClear and, on success, reuses attentionCancel to update the view.
     */
    fun cleanVisitor() {
        val me = this
        val success : (Any) -> Unit = {
            me.view?.attentionCancel()
        }
        val error : (MyAppException) -> Unit = {
            ToastManager.showShort(it.errorMsg)
        }
        request(me, { mineRequestCoroutine.visitClear()  }, success, error)
    }

    /**
     * Follows the same callback pattern as cleanVisitor, calling sureAttention for toUid.
     */
    fun sureAttention(toUid: String?) {
        val me = this
        val success : (Any) -> Unit = {
            me.view?.attentionCancel()
        }
        val error : (MyAppException) -> Unit = {
            ToastManager.showShort(it.errorMsg)
        }
        request(me, { mineRequestCoroutine.sureAttention(toUid)  }, success, error)
    }
}
