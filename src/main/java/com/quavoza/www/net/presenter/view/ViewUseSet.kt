/*
 * BaseView contract with just a show-loading and hide-loading pair.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewUseSet : BaseView {
    fun showloading()
    fun hideloading()
}
