/*
 * BaseView contract with one argument-free bindData callback.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewRoomSeatPkNotice :BaseView {
    fun bindData()
}
