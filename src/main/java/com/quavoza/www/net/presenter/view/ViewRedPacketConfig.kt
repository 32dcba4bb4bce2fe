/*
 * View callbacks for red packet config, diamond and socre values as strings, and errors with a
 * numeric code.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespRedPacketConfig

import unnamed.BaseView

interface ViewRedPacketConfig : BaseView {

    fun bindData(data: RespRedPacketConfig)

    fun bindDiamond(diamond: String, socre: String)

    fun bindError(code: Int, errorMsg: String)
}
