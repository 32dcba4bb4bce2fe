/*
 * Extends BaseView with an Int countdown, loading pair, validate, reset-success and phone-binding
 * callbacks.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewLoginFindPwd : BaseView {
    fun countDown(count: Int)
    fun loadingShow()
    fun loadingHide()
    fun validate()
    fun resetSuccess()
    fun bindData(phone: String)
}
