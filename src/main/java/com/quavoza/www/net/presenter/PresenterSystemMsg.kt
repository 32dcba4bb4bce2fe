/*
 * Loads the history of one of two system conversations from the Tencent IM SDK. It first clears
 * that conversation's unread count, then requests its messages and passes them to the view.
 */
package com.quavoza.www.net.presenter

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewSystemMsg

class PresenterSystemMsg(val rootView:ViewSystemMsg):BasePresenter<ViewSystemMsg>(rootView) {

    fun loadHistoryMsg(type: Int){
            // A type of 1 selects the system message account, and any other value selects the
            // activity account.
            val userID = if (type == 1){//系统消息
                "sysmssg"
            }else{
                "activitymsg"
            }
            // The conversation id is "c2c_" followed by the same user ID, so the cleared count
            // belongs to the conversation being loaded.
            V2TIMManager.getConversationManager().cleanConversationUnreadMessageCount(String.format("c2c_%s", userID), 0, 0, null);
            V2TIMManager.getMessageManager()
                .getC2CHistoryMessageList(userID, 100, null, object : V2TIMValueCallback<List<V2TIMMessage>> {

                    override fun onSuccess(v2TIMMessages: List<V2TIMMessage>) {
                        rootView?.bindData(v2TIMMessages)
                    }

                    // On error the view is not called.
                    override fun onError(code: Int, desc: String?) {
                    }
                })
    }
}
