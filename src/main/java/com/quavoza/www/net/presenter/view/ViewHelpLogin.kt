/*
 * Declares the callbacks of a login helper screen: the login bean, a countdown count, and showing
 * or hiding a loading state.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespLogin
import unnamed.BaseView

interface ViewHelpLogin : BaseView {

    fun bindData(data: RespLogin.LoginBean)

    fun countDown(count: Int)

    fun loadingShow()

    fun loadingHide()

}
