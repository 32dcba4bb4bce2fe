/*
 * Declares callbacks of a transfer screen: wallet data, diamond data from RespMyKight, and a
 * nickname with a confirm flag.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import unnamed.BaseView

interface ViewTransAccount : BaseView {

    fun bindWallet(data: RespWallet)

    fun bindDiamond(data: RespMyKight)

    /**
     * Gets a plain nickname string and a Boolean, not a response object.
     */
    fun showNickName(nickname: String, confirm: Boolean)

}
