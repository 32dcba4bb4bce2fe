/*
 * Keeps one process-wide connection to the IM group FullRoom and passes its red-packet events on
 * to in-app listeners. joinGroup waits for login and joins the group. addListener then registers
 * an SDK message listener and a group listener. The group listener's REST custom data handler
 * parses type 1016 and 1017 payloads into RespRedPacket.DataBean and calls every entry in list.
 * Screens subscribe with addMessageListener and unsubscribe with removeMessageListener.
 * onDestroyRoom unregisters the SDK listeners and quits the group, leaving list untouched.
 */
package com.quavoza.www.interfaces

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.quavoza.www.net.bean.resp.RespRedPacket
import com.quavoza.www.util.ViewUtil
import kotlin.text.Charsets
import org.json.JSONObject

object FullRoomListener {

    /**
     * Held so onDestroyRoom can remove the same instances that addListener registered; both stay
     * null until addListener runs.
     */
    var mSimpleListener: V2TIMSimpleMsgListener? = null
    var mGroupListener : V2TIMGroupListener? = null

    val groupId =  "FullRoom"

    // 加入直播间（群组），未登录时 2 秒后重试
    fun joinGroup(){
        if (1 == V2TIMManager.getInstance().loginStatus) {
            V2TIMManager.getInstance().joinGroup(groupId, "", object :
                V2TIMCallback {
                override fun onSuccess() {
                    // Listeners are added after the join, also when it reports an error (for
                    // example when already a member); a join error is never retried.
                    addListener()
                }

                override fun onError(code: Int, desc: String?) {
                    addListener()
                }
            })
        }else{
            // Retries are posted to the main handler, so later attempts run on the main thread
            // whatever thread made the first call. There is no cap on the number of retries.
            ViewUtil.getMainHandler().postDelayed({joinGroup()},2000L)
        }
    }

    // 开始监听群消息
    fun addListener(){
        // Each call creates new listener objects and overwrites both fields, and onDestroyRoom
        // uses those fields to unregister.
        mSimpleListener = object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
                if (TextUtils.equals(groupID, groupId)) {

                }
            }

            override fun onRecvGroupCustomMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, customData: ByteArray?) {

            }
        }

        mGroupListener = object : V2TIMGroupListener() {
            override fun onReceiveRESTCustomData(groupID: String?, customData: ByteArray?) {
                super.onReceiveRESTCustomData(groupID, customData)
                // Only data for FullRoom is handled; payloads for other groups are ignored.
                if (TextUtils.equals(groupID, groupId)) {
                    // Payload bytes are decoded as UTF-8, and null data is skipped.
                    val dataJson = if (customData != null) {String(customData, Charsets.UTF_8)} else {null}
                    if(dataJson != null) {
                        // org.json throws if the text is not a JSON object or has no integer type
                        // field. Types other than 1016 and 1017 fall through with no effect.
                        val obj = JSONObject(dataJson)
                        when(obj.getInt("type")){
                            1016 -> { // 收到新的红包~
                                // The data field is itself a JSON string, which fastjson parses
                                // into the bean that each registered listener receives.
                                val redBean = JSON.parseObject(obj.getString("data"),RespRedPacket.DataBean::class.java)
                                list.forEach {
                                    it.getRedPacket(redBean)
                                }
                            }
                            1017 -> { // 红包被移除
                                val redBean = JSON.parseObject(obj.getString("data"),RespRedPacket.DataBean::class.java)
                                list.forEach {
                                    it.removeRedPacket(redBean)
                                }
                            }
                        }
                    }
                }
            }
        }

        V2TIMManager.getInstance().addSimpleMsgListener(mSimpleListener)
        V2TIMManager.getInstance().addGroupListener(mGroupListener)
    }


    /**
     * Backed by an ArrayList, so a listener added twice is called twice, and each remove drops one
     * occurrence.
     */
    internal val list = ArrayList<ImplOnFullRoomMsgListener>()

    interface OnFullRoomMsgListener {
        fun getRedPacket(redBean: RespRedPacket.DataBean)
        fun removeRedPacket(redBean: RespRedPacket.DataBean)
    }
    /**
     * No-op defaults let subscribers override only the event they need.
     */
    open class ImplOnFullRoomMsgListener : OnFullRoomMsgListener {
        override fun getRedPacket(redBean: RespRedPacket.DataBean) {}
        override fun removeRedPacket(redBean: RespRedPacket.DataBean) {}
    }


    /**
     * Null listeners are ignored here and in removeMessageListener.
     */
    fun addMessageListener(listener: ImplOnFullRoomMsgListener?) {
        if (listener != null) {
            list.add(listener)
        }
    }

    fun removeMessageListener(listener: ImplOnFullRoomMsgListener?) {
        if (listener != null) {
            list.remove(listener)
        }
    }


    // 房间关闭时候调用
    fun onDestroyRoom() {
        // Removes the instances saved by the last addListener call; list keeps its subscribers.
        V2TIMManager.getInstance().removeSimpleMsgListener(mSimpleListener)
        V2TIMManager.getInstance().removeGroupListener(mGroupListener)

        // The quit result is ignored in both outcomes.
        V2TIMManager.getInstance().quitGroup(groupId,object : V2TIMCallback {
            override fun onSuccess() { }
            override fun onError(code: Int, desc: String?) { }
        })
    }
}
