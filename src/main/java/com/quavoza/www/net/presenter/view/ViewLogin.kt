/*
 * View callbacks that receive login data, with isThree defaulting to false, plus loading show and
 * hide hooks and help and other-login events.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespLogin

import unnamed.BaseView

interface ViewLogin : BaseView {
    fun bindData(data: RespLogin.LoginBean,isThree:Boolean=false)

    fun loadingShow()

    fun loadingHide()

    fun bindHelpLogin(data: RespLogin.LoginBean)

    fun onOtherLogin()

}
