/*
 * Extends BaseView with bindings for user info, photos, a result message and wall gifts, plus
 * three list stop signals.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespPhotoBean
import com.quavoza.www.net.bean.resp.RespResultString
import com.quavoza.www.net.bean.resp.RespUserInfo
import com.quavoza.www.net.bean.resp.RespWall
import unnamed.BaseView

interface ViewUserCenter : BaseView {
    fun bindInfo(data: RespUserInfo)
    /**
     * Takes the whole RespMineInfo, whereas ViewTabMine and ViewP2PMsg take its nested MineInfo.
     */
    fun bindData(data: RespMineInfo)
    fun stopRefresh()
    fun stopLoadMore()
    fun loadNoMoreData()
    fun bindphoto(data: RespPhotoBean)
    fun bindResultMsg(msg: RespResultString)
    fun bindWallGift(data: RespWall)
}
