/*
 * Loads the user's IM conversations in pages of 20 and drops any that carry RecentUtils.markType.
 * Each remaining conversation is cached as a RecentUser in RecentUtils.map and filled in with
 * server data through chatInit. The results are sorted with RecentUtils.comparator and handed to
 * the ViewStranger. nextReq is the paging cursor: zero means a refresh from the first page.
 * refreshConversation registers two conversation listeners. One keeps unmarked rows current, and
 * the other removes rows whose conversation became marked. onRelease removes both listeners and
 * nulls them, so the next refresh registers them again.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.www.util.DateTimeUtil
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewStranger
import com.quavoza.www.net.util.request
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.RecentUtils
import com.quavoza.www.util.ToastManager
import java.util.Date

class PresenterMessageStranger(val rootView: ViewStranger) : BasePresenter<ViewStranger>(rootView) {
    /**
     * Listener for new and changed unmarked conversations; a non-null value means it is already
     * registered, which the guard in registerListener checks.
     */
    private var v2TIMConversationListener: V2TIMConversationListener ?= null
    /**
     * Cursor passed to getConversationList; its value at request time also decides whether a page
     * counts as a refresh (0) or a load-more.
     */
    var nextReq: Long = 0L

    fun refreshConversation() {
        // Resetting the cursor makes the next page start from the beginning and makes loadStranger
        // pass isRefresh = true.
        nextReq = 0L
        loadStranger()
        registerListener()  //只需注册一次即可
        addConversationListener()
    }

    fun loadMoreConversation() {
        // Continues from the nextSeq stored by the previous successful page.
        loadStranger()
    }


    private fun loadStranger() {
        // Marked conversations are filtered out after the fetch, so a page of 20 can yield fewer
        // rows, even none.
        V2TIMManager.getConversationManager().getConversationList(nextReq, 20, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                val conversationList = v2TIMConversationResult?.conversationList
                conversationList?.let {
                    val strangerList = arrayListOf<V2TIMConversation>()
                    conversationList.forEach { conversationItem ->
                        if (!conversationItem.markList.contains(RecentUtils.markType)) strangerList.add(conversationItem)
                    }
                    // nextReq still holds this request's cursor here, because it is only advanced
                    // on the next line; swapping the two lines would make the first page look like
                    // a load-more.
                    chatInit(strangerList, nextReq == 0L, v2TIMConversationResult.isFinished)
                }
                // A null result resets the cursor to 0, so the next load-more starts again from
                // the first page.
                nextReq = v2TIMConversationResult?.nextSeq ?: 0
            }

            override fun onError(code: Int, desc: String?) {
                ToastManager.showShort(desc)
                // Load-more failures report false, since whether the list is finished is unknown.
                if (nextReq == 0L) rootView?.stopRefresh() else rootView?.stopLoadMore(false)
            }
        })
    }

    private fun chatInit(conversationList: List<V2TIMConversation>, isRefresh: Boolean, isFinish: Boolean) {
        val idList = arrayListOf<String>()
        conversationList.forEach { item ->
            idList.add(item.userID)
            val recentUser = RecentUser.transfrom(item)
            // The map is keyed by uid, so a conversation seen again replaces the earlier object,
            // and later updates go to the newest one.
            RecentUtils.map[recentUser.uid] = recentUser
        }

        // Only users present in both the response's user_list and RecentUtils.map are bound, so
        // conversations the server omits are not shown; a null data binds an empty list.
        request(this, {
            userRequestCoroutine.chatInit(idList)
        }, { response ->
            arrayListOf<RecentUser>().let { recentList ->
                response.data?.let {
                    it.user_list?.forEach { chatInitUser ->
                        RecentUtils.map[chatInitUser.uid]?.let { recentUser ->
                            recentUser.headDress = chatInitUser?.head_dress_url
                            recentUser.roomId = chatInitUser?.room_num
                            recentUser.remark_name = chatInitUser?.remark_name
                            val user_icon_new_list = chatInitUser?.user_icon_new_list
                            // Only the first icon entry counts: status 1 gives its icon, while any
                            // other status, a null entry or an empty list gives "".
                            recentUser.levelIcon = if (user_icon_new_list.isNullOrEmpty()) {
                                ""
                            } else {
                                val NewIconSimple = user_icon_new_list[0]
                                if (NewIconSimple != null && NewIconSimple.status == 1) {
                                    NewIconSimple.icon
                                } else {
                                    ""
                                }
                            }
                            // is_status_normal is copied only when the server sends it, so a null
                            // keeps the cached value.
                            chatInitUser?.is_status_normal?.let { isStatusNormal ->
                                recentUser.is_status_normal = chatInitUser.is_status_normal
                            }
                            recentList.add(recentUser)
                        }
                    }
                }

                // Each page is sorted on its own before binding.
                recentList.sortWith(RecentUtils.comparator)

                rootView.bindConversation(recentList, isRefresh)
                // isFinish only matters for load-more; a refresh just stops the refresh indicator.
                if (isRefresh) rootView?.stopRefresh() else rootView?.stopLoadMore(isFinish)
            }
        }, { error ->
            if (isRefresh) {
                // On request failure nothing is bound; only the loading indicator is stopped.
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore(isFinish)
            }
        })
    }

    fun deleteConversation(uid: String?) {
        // The IM conversation ID for a one-to-one chat is built as "c2c_" followed by the uid.
        V2TIMManager.getConversationManager().deleteConversation("c2c_$uid", object : V2TIMCallback {
            override fun onSuccess() {
                val recentUser = RecentUtils.map[uid]
                rootView?.let {
                    // The cached RecentUser is removed from the adapter list only after the server
                    // deletion succeeds.
                    it.adapter?.list?.remove(recentUser)
                }
                rootView?.let {
                    it.adapter?.notifyDataSetChanged()
                }
            }

            override fun onError(code: Int, desc: String?) {
                ToastManager.showShort(desc)
            }
        })
    }

    fun onUpdateIsTop(user: RecentUser?) {
        // Toggles pinning: a pinned user is unpinned, while an unpinned or null user is pinned.
        val isTop = !(user?.isTop ?: false)
        V2TIMManager.getConversationManager().pinConversation(user?.conversationID, isTop, object : V2TIMCallback {
            // Failures are ignored, so the local isTop and the row order stay unchanged.
            override fun onError(code: Int, desc: String) {
            }

            override fun onSuccess() {
                // The local flag changes only after the server confirms it; the re-sort then moves
                // the row as RecentUtils.comparator orders pinned users.
                user?.isTop = isTop
                rootView?.let {
                    it.adapter?.list?.sortWith(RecentUtils.comparator)
                }
                rootView?.let {
                    it.adapter?.notifyDataSetChanged()
                }
            }
        })

    }

    /**
     * 接收新的消息会话
     *
     */
    private fun registerListener() {
        // Skipped entirely while auditStatus is true, so no live updates arrive in that state.
        if (CommonInfoProvider.auditStatus.not() && v2TIMConversationListener == null) {
            v2TIMConversationListener = object : V2TIMConversationListener() {
                override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                    super.onNewConversation(conversationList)

                    val newlyConversationList = arrayListOf<RecentUser>()
                    conversationList?.forEach {
                        // Applies the same mark filter as loadStranger and caches each new user so
                        // that later change events can find it.
                        if (it.markList.contains(RecentUtils.markType).not()) {
                            val recentUser = RecentUser.transfrom(it)
                            RecentUtils.map[recentUser.uid] = recentUser
                            newlyConversationList.add(recentUser)
                        }
                    }

                    // hideEmpty runs first because the list may have been showing its empty state
                    // before these rows arrived.
                    if (CollectionUtils.isEmpty(newlyConversationList).not()) {
                        rootView.hideEmpty()
                        // New rows are inserted at the front and then re-sorted into comparator
                        // order.
                        rootView.adapter?.list?.addAll(0, newlyConversationList)
                        rootView.adapter?.list?.sortWith(RecentUtils.comparator)
                        rootView.adapter?.notifyDataSetChanged()
                    }


                }

                override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                    super.onConversationChanged(conversationList)

                    conversationList?.let {
                        var flag = false
                        conversationList.forEach {
                            // The three system user IDs and marked conversations are ignored here.
                            if (it.userID != "sysmssg" && it.userID != "boardcast" && it.userID != "activitymsg" && it.markList.contains(RecentUtils.markType).not()) {
                                // Only users already cached in RecentUtils.map are updated;
                                // unknown conversations are skipped.
                                val recentUser = RecentUtils.map[it.userID]
                                recentUser?.let { user ->
                                    user.unReadCount = it.unreadCount
                                    user.lastMessage = it.lastMessage
                                    user.setMsgType(it.lastMessage?.elemType ?: 0)
                                    user.conversationID = it.conversationID
                                    user.isTop = it.isPinned
                                    if (it.lastMessage != null) {
                                        val lastTime = it.lastMessage.timestamp

                                        // The timestamp is in seconds: 60 becomes Date(60000).
                                        // Zero or a negative value gives an empty time text and a
                                        // sort key of 0.
                                        user.time = if (lastTime > 0) DateTimeUtil.getTimeFormatText(Date(lastTime * 1000)) else ""
                                        user.time_sort = if (lastTime > 0) lastTime * 1000 else 0
                                    }
                                    flag = true
                                }
                            }

                            // This check sits inside the loop, so once one item has been applied,
                            // the list is re-sorted and refreshed for it and for every later item.
                            if (flag) {
                                rootView?.adapter?.list?.sortWith(RecentUtils.comparator)
                                rootView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            val manager = V2TIMManager.getConversationManager()
            manager.addConversationListener(v2TIMConversationListener)
        }
    }

    var listener: V2TIMConversationListener? = null
    fun addConversationListener() {
        // Guard so that repeated refreshes do not register a second copy.
        if (listener != null) return
        listener = object : V2TIMConversationListener() {
            override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>) {

                val readFlagUserIdList = arrayListOf<String>()
                conversationList.forEach {
                    it.markList?.let { markList ->
                        if (markList.contains(RecentUtils.markType)) {
                            // Conversation IDs are collected so they can be matched against
                            // RecentUser.conversationID below.
                            readFlagUserIdList.add(it.conversationID)
                        }
                    }
                }

                if (readFlagUserIdList.isNotEmpty()) {
                    // Rows are first collected and then removed with removeAll, so the adapter
                    // list is never changed while it is being iterated.
                    val recentList = arrayListOf<RecentUser>()
                    rootView?.let {
                        it.adapter?.list?.let { list ->
                            list.forEach {
                                if (readFlagUserIdList.contains(it.conversationID)) {
                                    recentList.add(it)
                                }
                            }
                        }
                    }

                    rootView?.let {
                        it.adapter?.list?.removeAll(recentList)
                    }

                    rootView?.let {
                        it.adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        val manager = V2TIMManager.getConversationManager()
        manager.addConversationListener(listener)
    }

    fun clearUnread() {
        // Fetches every conversation in one call, starting from cursor 0 with Int.MAX_VALUE as the
        // count.
        V2TIMManager.getConversationManager().getConversationList(0, Int.MAX_VALUE, object :
            V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(data: V2TIMConversationResult?) {
                val conversationList = arrayListOf<V2TIMConversation>()
                data?.conversationList?.forEach {
                    // Excludes marked conversations and system accounts, matching what the list
                    // shows.
                    if (!it.markList.contains(RecentUtils.markType) && !RecentUtils.isSystemAccount(it.userID)) {
                        conversationList.add(it)
                    }
                }

                conversationList.forEach {
                    // Each call deletes the conversation; the calls are not awaited, so the UI
                    // below is cleared before any of them finish.
                    markC2CMessageAsRead(it.userID)
                }

                rootView?.let {
                    // The list is cleared and the success toast is shown no matter how the
                    // deletions turn out; a failed fetch does nothing.
                    it.adapter?.list?.clear()
                }
                rootView?.let {
                    it.adapter?.notifyDataSetChanged()
                }
                ToastManager.showShort("清除成功～")
                rootView.showEmpty()
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun markC2CMessageAsRead(userId: String) {
        // The "c2c_" conversation for this user is deleted, not marked.
        V2TIMManager.getConversationManager().deleteConversation("c2c_$userId", object : V2TIMCallback {
            override fun onSuccess() {

            }

            override fun onError(code: Int, desc: String?) {
                ToastManager.showShort(desc)
                // A failed deletion reloads from the first page so the list shows the
                // conversations that still exist; each failure triggers its own reload.
                nextReq = 0L
                loadStranger()
            }

        })
    }

    fun onRelease() {
        // Both listeners are removed from the manager, and the fields are nulled so that their
        // guards allow registering again.
        V2TIMManager.getConversationManager().removeConversationListener(listener)
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)


        listener = null
        v2TIMConversationListener = null
    }
}
