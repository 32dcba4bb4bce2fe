/*
 * BaseView contract with one argument-free result callback.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewChangeAvatar : BaseView {
    fun bindResult()
}
