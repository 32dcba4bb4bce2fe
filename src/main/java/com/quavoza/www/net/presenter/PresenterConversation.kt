package com.quavoza.www.net.presenter

import android.view.View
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
import com.quavoza.www.net.presenter.view.ViewConversation
import com.quavoza.www.net.util.request
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.RecentUtils
import com.quavoza.www.util.ToastManager
import java.util.Date

class PresenterConversation(val rootView: ViewConversation) : BasePresenter<ViewConversation>(rootView) {

    /**
     * Page cursor for getConversationList. 0 means the first page; after each successful page it
     * holds the cursor the SDK returned.
     */
    var nextSeq: Long = 0

    private var v2TIMConversationListener: V2TIMConversationListener? = null

    var isRegisterListener: Boolean = true

    fun refreshConversation() {
        nextSeq = 0
        loadConversation()
    }

    fun loadMoreConversation() {
        loadConversation()
    }

    private fun loadConversation() {
        getConversationListByFilter()
        // System counters are fetched only for the first page, when nextSeq is 0.
        if (nextSeq == 0L) {
            getSystemConversation()
        }
        registerListener()
    }

    private fun getConversationListByFilter() {
        // Fetches 20 conversations, starting at the current cursor.
        V2TIMManager.getConversationManager().getConversationList(
            nextSeq,
            20,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(p0: V2TIMConversationResult?) {
                    p0?.run {
                        // isRefresh must be read before nextSeq is overwritten on the next line.
                        // Swapping the two lines would make every first page look like a
                        // load-more.
                        chatInit(conversationList, this@PresenterConversation.nextSeq == 0L, isFinished)
                        this@PresenterConversation.nextSeq = this.nextSeq
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                }
            })
    }

    private fun chatInit(
        list: List<V2TIMConversation>,
        isRefresh: Boolean,
        isFinish: Boolean
    ) {
        val idWithC2c = arrayListOf<String>()
        // The map is rebuilt from this batch only. The server reply is matched against it, so only
        // users in this batch can reach the list.
        RecentUtils.map.clear()
        for (item in list) {
            idWithC2c.add(item.userID)
            val user = RecentUser.transfrom(item)
            RecentUtils.map[user.uid] = user
        }
        request(this, {
            userRequestCoroutine.chatInit(idWithC2c)
        }, {
            CommonInfoProvider.is_hide_red_bag = it.data.is_hide_red_bag
            val users = mutableListOf<RecentUser>()
            it.data?.user_list?.forEach { user ->
                // 状态为 2、3 的用户不显示
                if (user.is_status_normal != 2 && user.is_status_normal != 3) {
                    RecentUtils.map[user.uid]?.run {
                        headDress = user?.head_dress_url
                        roomId = user?.room_num
                        remark_name = user?.remark_name
                        sex = user?.sex!!
                        user_icon_new_list = user?.user_icon_new_list
                        user?.is_status_normal?.let { is_status_normal = it }
                        cloud_icon = user?.cloud_icon
                        chat_count = user.chat_count
                        cloud_status = user.cloud_status
                        users.add(this)
                    }
                }
            }
            users.sortWith(RecentUtils.comparator)
            rootView.bindConversation(users, isRefresh)
            if (isRefresh) {
                if (users.isNotEmpty()) {
                    rootView.hideEmptyView()
                } else {
                    rootView.showEmpytView()
                }
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore(isFinish)
            }
        }, {
            // Even when the request fails, the refresh or load-more indicator is stopped so the
            // list does not stay stuck.
            if (isRefresh) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadMore(isFinish)
            }
        })
    }

    private fun getSystemConversation() {
        val sysConversations = arrayListOf<String>()
        // Conversation IDs are "c2c_" plus the userID. The callback matches on the bare userID.
        sysConversations.add("c2c_sysmssg")
        sysConversations.add("c2c_interaction")
        sysConversations.add("c2c_activitymsg")
        V2TIMManager.getConversationManager().getConversationList(sysConversations,
            object : V2TIMValueCallback<List<V2TIMConversation?>?> {
                override fun onSuccess(p0: List<V2TIMConversation?>?) {
                    p0?.run {
                        p0.forEach {
                            // Caps the shown count: 150 unread gives "99+", 7 gives "7", and a
                            // null conversation counts as 0.
                            val countStr =
                                if ((it?.unreadCount ?: 0) > 99) "99+" else (it?.unreadCount ?: 0).toString()
                            if (it?.userID.equals("sysmssg")) {
                                // The badge is shown only when the unread count is above 0.
                                rootView.bindSystemMsg(countStr, if (it?.unreadCount ?: 0 > 0) View.VISIBLE else View.GONE)
                            } else if (it?.userID.equals("interaction")) {
                                rootView.bindInteractio(countStr, if (it?.unreadCount ?: 0 > 0) View.VISIBLE else View.GONE)
                            } else if (it?.userID.equals("activitymsg")) {
                                rootView.bindActivityMsg(countStr, if (it?.unreadCount ?: 0 > 0) View.VISIBLE else View.GONE)
                            }
                        }
                    }
                }

                override fun onError(code: Int, desc: String) {
                }
            }
        )
    }

    private fun registerListener() {
        // Registers at most once. Setting isRegisterListener to false prevents registration, and
        // onRelease clears the field so a later load registers again.
        if (v2TIMConversationListener == null && isRegisterListener) {
            v2TIMConversationListener = object : V2TIMConversationListener() {
                override fun onNewConversation(conversationList: MutableList<V2TIMConversation>?) {
                    super.onNewConversation(conversationList)
                    val users = mutableListOf<RecentUser>()
                    val conversations = mutableListOf<V2TIMConversation>()
                    conversationList?.forEach {
                        it.run {
                            // This return leaves onNewConversation itself, not just the current
                            // item, because forEach is inline. One conversation with a null userID
                            // stops the whole batch, and nothing gets bound.
                            if (this.userID == null) return
                            // System-style conversations never enter the recent-user map or the
                            // chat list.
                            if (this.userID.equals("sysmssg")) return@forEach
                            if (this.userID.equals("boardcast")) return@forEach
                            if (this.userID.equals("activitymsg")) return@forEach
                            if (this.userID.equals("notification")) return@forEach
                            val user = RecentUser.transfrom(it)
                            RecentUtils.map[user.uid] = user
                            users.add(user)
                            conversations.add(it)
                        }
                    }
                    if (conversations.isNotEmpty()) {
                        rootView.hideEmptyView()
                        chatInit(conversations, false, false)
                    }
                }

                override fun onConversationChanged(conversationList: MutableList<V2TIMConversation>?) {
                    super.onConversationChanged(conversationList)
                    var isAdd = false
                    conversationList?.forEach {
                        val countStr = if (it.unreadCount > 0) View.VISIBLE else View.GONE
                        val countTxt = if ((it?.unreadCount ?: 0) > 99) "99+" else (it?.unreadCount
                            ?: 0).toString()
                        if (it.userID.equals("sysmssg")) {
                            rootView.bindSystemMsg(countTxt, countStr)
                        } else if (it.userID.equals("interaction")) {
                            rootView.bindInteractio(countTxt, countStr)
                        } else if (it.userID.equals("activitymsg")) {
                            rootView.bindActivityMsg(countTxt, countStr)
                        } else if (it.userID.equals("notification")) {
                        } else {
                            // Only conversations already in the map are updated. Others are
                            // handled by the mark check below.
                            RecentUtils.map[it.userID]?.run {
                                unReadCount = it.unreadCount
                                lastMessage = it.lastMessage
                                msgType = it.lastMessage?.elemType ?: 0
                                conversationID = it.conversationID
                                isTop = it.isPinned
                                if (it.lastMessage != null) {
                                    val timestamp = it.lastMessage.timestamp
                                    // SDK timestamps are in seconds. For example, 1700000000
                                    // becomes 1700000000000 ms for Date and time_sort. A timestamp
                                    // of 0 or less gives an empty label and sort key 0.
                                    time = if (timestamp > 0) DateTimeUtil.getTimeFormatText(Date(timestamp * 1000)) else ""
                                    time_sort = if (timestamp > 0) timestamp * 1000 else 0
                                }
                                isAdd = true
                            }
                        }
                        // isAdd is never reset, so once one item matched, every later item in this
                        // callback triggers another sort and redraw.
                        if (isAdd) {
                            rootView?.adapter?.list?.sortWith(RecentUtils.comparator)
                            rootView.adapter?.notifyDataSetChanged()
                        }

                        val loadConversationTemp =
                            arrayListOf<V2TIMConversation>()
                        val idWithC2c = arrayListOf<String>()

                        rootView?.adapter?.list?.run {
                            forEach {
                                idWithC2c.add(it.uid)
                            }
                        }
                        // Conversations carrying RecentUtils.markType that are not yet in the
                        // adapter list get loaded through chatInit as a load-more batch.
                        conversationList.forEach {
                            if (it.markList != null && it.markList.contains(
                                    RecentUtils.markType
                                )
                                && !idWithC2c.contains(it.userID)
                            ) {
                                loadConversationTemp.add(it)

                            }
                        }
                        if (loadConversationTemp.isNotEmpty()) {
                            chatInit(loadConversationTemp, false, false)
                        }
                    }
                }
            }
            V2TIMManager.getConversationManager().addConversationListener(v2TIMConversationListener);
        }

    }

    fun deleteConversation(uid: String?) {
        // Uses the same "c2c_" prefix as the system IDs.
        V2TIMManager.getConversationManager().deleteConversation("c2c_${uid}",
            object : V2TIMCallback {
                override fun onSuccess() {
                    // If the map no longer holds the uid, the adapter list is scanned instead. The
                    // last matching item wins.
                    var com = RecentUtils.map[uid]
                    if (com == null) {
                        rootView?.adapter?.list?.run {
                            forEach {
                                if (it.uid == uid) {
                                    com = it
                                }
                            }
                        }
                    }
                    // Only the local list changes here. If the user was found nowhere, the UI is
                    // left as is.
                    if (com != null) {
                        rootView?.adapter?.list?.remove(com)
                        rootView?.adapter?.list?.run {
                            if (isEmpty()) {
                                rootView.showEmpytView()
                            }
                        }
                        rootView?.adapter?.notifyDataSetChanged()
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    ToastManager.showShort(desc)
                }

            })

    }

    fun onUpdateIsTop(user: RecentUser?) {
        // A null user counts as unpinned, so the request asks to pin.
        val isTop = user?.isTop ?: false
        V2TIMManager.getConversationManager().pinConversation(user?.conversationID,
            !isTop,
            object : V2TIMCallback {
                override fun onSuccess() {
                    if (user != null) {
                        // The local flag flips only after the server confirms. Re-sorting then
                        // moves the item to its pinned or unpinned position.
                        user.isTop = !isTop
                    }
                    rootView?.adapter?.list?.sortWith(RecentUtils.comparator)
                    rootView?.adapter?.notifyDataSetChanged()
                }

                override fun onError(code: Int, desc: String) {
                }

            })
    }

    fun onRelease() {
        // Removes the listener from the SDK before dropping the reference, so registerListener can
        // add a fresh one later.
        V2TIMManager.getConversationManager().removeConversationListener(v2TIMConversationListener)
        v2TIMConversationListener = null
    }

}
