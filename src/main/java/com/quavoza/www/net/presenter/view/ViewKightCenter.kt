/*
 * Declares the callbacks of a knight center screen, each taking one response type for vip details,
 * knight data, wallet or center data.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespKightCenter
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import unnamed.BaseView

interface ViewKightCenter : BaseView {
    fun bindDetail(data: RespKightVip)

    /**
     * bindMyknight and bindDiomand both take RespMyKight, so one response type feeds two separate
     * view updates.
     */
    fun bindMyknight(data: RespMyKight)

    fun bindDiomand(data: RespMyKight)

    fun bindWellet(data: RespWallet)

    fun bindData(data: RespKightCenter)
}
