/*
 * Drives a one-to-one chat screen with a single peer, whose id is `imId`, through the Tencent IM
 * SDK and the app's own request layer. `loadMsgList` pages history backwards by using `lastMsg` as
 * the cursor. The listener registered by `addAdvancedMsgListener` pushes live messages, read
 * receipts and unread clearing to `rootView`. Both the history and the live paths copy a
 * `reception_id` from a peer message's cloud data into MMKV. `imId` must be set before any call,
 * and `removeAdvancedMsgListener` should follow `addAdvancedMsgListener` so that the listener is
 * unregistered.
 */
package com.quavoza.www.net.presenter

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.message.Message
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageReceipt
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.core.log.L
import com.quavoza.www.chat.helper.OperationActivityMessage
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.GiftBean
import com.quavoza.www.net.bean.resp.RecentUser
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewP2PMsgChild
import com.quavoza.www.net.util.request
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.MMKVProvider

class PresenterP2PMsgChild(val rootView: ViewP2PMsgChild?) : BasePresenter<ViewP2PMsgChild>(rootView) {
    var member_no: String = ""

    /**
     * Paging cursor for history. Null means no page has been loaded yet, so the next load fetches
     * the newest page.
     */
    var lastMsg: V2TIMMessage? = null
    /**
     * Page size for each history request.
     */
    val count = 20

    val TAG = "PresenterP2PMsgChild"

    /**
     * Kept so that `removeAdvancedMsgListener` can unregister the same instance it registered.
     */
    var listener: V2TIMAdvancedMsgListener? = null

    var imId: String? = null

    fun loadMsgList() {
        markC2CMessageAsRead()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            imId, count, lastMsg,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>?) {
                    // The second argument is true only for the first page, because `lastMsg` is
                    // still null before it is moved below.
                    rootView?.bindData(list, lastMsg == null)
                    if (!CollectionUtils.isEmpty(list)) {
                        // The last element of a page becomes the cursor for the next request. With
                        // 20 messages returned, the 20th is passed as `lastMsg` on the next call.
                        lastMsg = list!![list.size - 1]
                    }
                    rootView?.stopRefresh()

                    // The flag is keyed by `imId`, while `saveReceptionId` keys by the message's
                    // `userID`. For peer messages these are the same id, so once a reception id
                    // has been stored, later loads skip the scan.
                    val hasReply = MMKVProvider.getBoolean("has_reply_${imId}", false)
                    //如果有回复过消息就不走下面的逻辑了
                    if (hasReply == true) {
                        return
                    }
                    list?.forEach {
                        if (!it.isSelf) {
                            saveReceptionId(it)
                        }

                    }

                }

                override fun onError(code: Int, desc: String?) {
                    L.info(TAG, "getC2CHistoryMessageList error $code $desc")
                    rootView?.stopRefresh()
                }
            }
        )
    }

    /**
     * Returns true only when the cloud custom data parses as a JSON object with a `reception_id`.
     * In that case it stores the id and sets the `has_reply_` flag for that sender. Null input,
     * missing data, non-object JSON and parse errors all return false, and parse errors are only
     * logged.
     */
    private fun saveReceptionId(message: V2TIMMessage?): Boolean {
        if (message == null) {
            return false
        }
        try {
            if (!message.cloudCustomData.isNullOrEmpty()) {
                val json = JSONObject.parse(message.cloudCustomData.toString()) as? JSONObject
                if (json != null && json.getLong("reception_id") != null) {
                    MMKVProvider.put("reception_id_${message.userID}", json.getLong("reception_id"))
                    //因为有这个字段所以也要告诉接口这人已经回复过消息了
                    MMKVProvider.put("has_reply_${message.userID}", true)
                    return true
                }
            }
        } catch (e: Exception) {
            L.info(TAG, e)
        }

        return false
    }

    fun markC2CMessageAsRead() {
        // The conversation id is built as `c2c_` followed by the peer's IM id. No callback is
        // passed, so failures go unnoticed.
        V2TIMManager.getConversationManager()
            .cleanConversationUnreadMessageCount(
                java.lang.String.format(
                    "c2c_%s",
                    imId
                ), 0, 0,
                null
            )
    }

    fun addAdvancedMsgListener() {
        listener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                // Messages from any other conversation are ignored.
                if (!TextUtils.equals(msg?.userID, imId)) {
                    return
                }
                // The paging cursor points at the received message only when no page is loaded yet.
                if (lastMsg == null) {
                    // With no page loaded, a live message becomes the cursor, so a later
                    // `loadMsgList` pages from it instead of from the newest message.
                    lastMsg = msg
                }
                rootView?.onNewMessage(msg)
                markC2CMessageAsRead()

                //收到这个消息的时候直接保存这个消息里面的接待id
                saveReceptionId(msg)
            }

            override fun onRecvC2CReadReceipt(receiptList: MutableList<V2TIMMessageReceipt>?) {
                super.onRecvC2CReadReceipt(receiptList)
                // Only the first receipt's timestamp is used. A null list yields 0.
                view?.bindReadReceipt(receiptList?.get(0)?.timestamp ?: 0)

            }

            override fun onRecvMessageModified(msg: V2TIMMessage?) {
                super.onRecvMessageModified(msg)
                markC2CMessageAsRead()

            }

            override fun onRecvMessageRevoked(msgID: String?) {
                super.onRecvMessageRevoked(msgID)
                markC2CMessageAsRead()

            }
        }

        // Registration is global to the SDK message manager, so the listener stays active until
        // `removeAdvancedMsgListener` runs.
        listener?.let { V2TIMManager.getMessageManager().addAdvancedMsgListener(it) }
    }

    fun removeAdvancedMsgListener() {
        listener?.let { V2TIMManager.getMessageManager().removeAdvancedMsgListener(it) }
        listener = null
    }

    fun updateMessageStatus(message: V2TIMMessage, v2timMsgStatus: Int) {
        try {
            // Reaches the SDK's inner `Message` through reflection. Every declared field whose
            // value is a `Message` gets the new status. Any reflection failure is logged and
            // reported to Bugly instead of being thrown.
            val declaredFields = V2TIMMessage::class.java.declaredFields
            for (i in declaredFields.indices) {
                declaredFields[i].isAccessible = true
                if (declaredFields[i][message] is Message) {
                    (declaredFields[i][message] as Message).messageStatus = v2timMsgStatus
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            L.info(TAG, e)
            CrashReport.postCatchedException(e)

        }

    }


    fun loadUserProfile() {
        request(this, {
            userRequestCoroutine.chatProfile(imId ?: "")
        }, {
            rootView?.bindUserProfile(it)
        }, {
        })
    }

    fun loadUserChat() {
        request(this, {
            userRequestCoroutine.userChat(imId ?: "")
        }, {
            // `mute_time` is compared with the current epoch milliseconds. An expiry in the future
            // is kept globally, while a past or missing value resets it to 0.
            if ((it.data?.mute_time ?: 0L) > System.currentTimeMillis()) {
                CommonInfoProvider.mute_time = it.data?.mute_time ?: 0
            } else {
                CommonInfoProvider.mute_time = 0
            }
            rootView?.bindUserChat(it)
        }, {
        })
    }


    fun insertC2CMessageToLocalStorage(msg: V2TIMMessage) {
        val user = RecentUser()
        user.lastMessage = msg
        // The `true` argument makes fastjson keep insertion order, so the keys are serialized as
        // `businessID`, `contents`, `title`. The title is the preview text of `msg` produced by
        // `getContentText`.
        val content = JSONObject(true).apply {
            put("businessID", "anti_fraud")
            put("contents", "凡涉及转账均为诈骗行为，切勿轻信，若对方要求转账，请立即举报。")
            put("title", getContentText(user).toString())
        }.toJSONString()
        val tempReceipt =
            V2TIMManager.getMessageManager().createCustomMessage(content.toByteArray())
        // Inserts a custom message into local storage only, with the current user as sender and
        // the peer as receiver. Only a successful insert reaches the view, and errors are dropped.
        V2TIMManager.getMessageManager().insertC2CMessageToLocalStorage(
            tempReceipt,
            CommonInfoProvider.getImId(), imId,
            object : V2TIMValueCallback<V2TIMMessage?> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    if (p0 != null)
                        rootView?.bindData(p0)

                }

                override fun onError(p0: Int, p1: String?) {
                }
            })

    }


    /**
     * Builds a one-line preview of the last message, chosen by `msgType`. Any type without a
     * branch, any custom payload that matches no case, and any exception all end in the empty
     * string.
     */
    fun getContentText(item: RecentUser?): Any {
        if (item?.lastMessage == null) {
            return ""
        }
        try {
            when (item.msgType) {
                6 -> {
                    return if (item.lastMessage!!.isSelf) {
                        "您撤回了一条消息"
                    } else {
                        "对方撤回了一条消息"
                    }
                }
                1 -> {
                    return item.lastMessage?.textElem?.text ?: ""
                }
                2 -> {
                    // 处理自定义数据的逻辑 区分活动消息、礼物
                    val str = String(item.lastMessage!!.customElem.data, Charsets.UTF_8)
                    if (!TextUtils.isEmpty(str)) {
                        val message = GsonUtils.fromJson(str, OperationActivityMessage::class.java)
                        // A custom payload with a `businessID`, such as the `anti_fraud` message
                        // built above, previews as its title. Only other payloads are checked as
                        // gifts or for a `contents` field.
                        if (message.businessID != null) {
                            return message.title
                        }
                        val JSONObject =
                            JSON.parseObject(String(item.lastMessage!!.customElem.data))
                        val gift = Gson().fromJson(
                            String(item.lastMessage!!.customElem.data),
                            GiftBean::class.java
                        )
                        // A non-empty `gift_name` gives a fixed gift label ahead of any `contents`
                        // field.
                        if (!TextUtils.isEmpty(gift.gift_name)) {
                            return "[礼物]-1"
                        }
                        if (!TextUtils.isEmpty(JSONObject.getString("contents"))) {
                            return JSONObject.getString("contents")
                        }
                    }
                }
                3 -> {
                    return "[图片]"
                }
                4 -> {
                    return "[语音]"
                }
                5 -> {
                    return "[视频]"
                }
                8 -> {
                    return ""
                }

            }
        } catch (e: Exception) {
            L.info(TAG, e)

            // Parse failures are reported to Bugly as well as logged, and the method then falls
            // through to the empty preview.
            CrashReport.postCatchedException(e)
        }


        return ""
    }

}
