/*
 * BaseView contract with one callback taking a Boolean isNewUserList flag.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewMessageTab : BaseView {
    fun bindData(isNewUserList:Boolean)
}
