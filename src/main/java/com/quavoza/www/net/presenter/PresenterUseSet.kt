package com.quavoza.www.net.presenter

import android.text.TextUtils
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewUseSet
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterUseSet(val rootView: ViewUseSet) : BasePresenter<ViewUseSet>(rootView) {
    private var nextSeq: Long = 0
    private val count = 100

    /**
     * 获取会话列表
     * 分页拉取会话，删除除系统消息外的所有会话
     */
    fun getConversationList() {
        // Loading is shown only for the first page; recursive calls for later pages carry a
        // nonzero nextSeq.
        if (nextSeq==0L)rootView!!.showloading()
        V2TIMManager.getConversationManager().getConversationList(
            nextSeq, count,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(v2TIMConversationResult: V2TIMConversationResult?) {
                    nextSeq = v2TIMConversationResult?.nextSeq ?: 0L
                    // Keeps paging in batches of count until the SDK reports isFinished; the
                    // success toast appears when the last page arrives, without waiting for
                    // deletions.
                    if (v2TIMConversationResult != null && !v2TIMConversationResult.isFinished) {
                        getConversationList()
                    } else {
                        rootView!!.hideloading()
                        ToastManager.showShort("清除成功")
                    }
                    v2TIMConversationResult?.conversationList?.forEach {
                        // Every conversation except the one with userID "sysmssg" is deleted;
                        // deletion results are not observed.
                        if (!TextUtils.equals(it.userID,"sysmssg"))
                        V2TIMManager.getConversationManager().deleteConversation(it.conversationID,null)
                    }
                }

                override fun onError(p0: Int, p1: String?) {
                    //失败时关闭加载并提示
                    rootView!!.hideloading()
                    ToastManager.showShort("清除失败")
                }
            })
    }

    fun clearAllRecent(){
        // Resetting nextSeq restarts the walk from the first page.
        nextSeq = 0
        getConversationList()
    }

    fun editRemarkName(toUid: String?, remark_name: String?) {
        request(this,
            { mineRequestCoroutine.editRemarkName(toUid,remark_name) },
            {
                rootView!!.hideloading()
                if (TextUtils.isEmpty(remark_name)){
                    ToastManager.showShort("已取消备注")
                }else{
                    ToastManager.showShort("备注设置成功！")
                }

            },
            {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }
}
