/*
 * Extends BaseView with callbacks binding RespMineInfo.MineInfo and RespChatProfile data, an
 * attention result and a follow dialog keyed by imId.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.net.bean.resp.RespMineInfo
import unnamed.BaseView

interface ViewP2PMsg : BaseView {
    fun bindData(data: RespMineInfo.MineInfo)
    fun bindattention()
    fun bindUserProfile(it: RespChatProfile)

    /**
     * 显示关注成功的弹框
     */
    fun showFollowDialog(imId :String)
}
