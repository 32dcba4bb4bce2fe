/*
 * Extends BaseView with callbacks for RespAuthInfo data, a String code, a loading pair and an Int
 * countdown value.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.RespAuthInfo
import unnamed.BaseView

interface ViewIdentityConfirm: BaseView{
    fun bindData(data: RespAuthInfo)
    fun bindCode(s:String)
    fun loadingShow()
    fun loadingHide()
    fun countDown(count: Int)
}
