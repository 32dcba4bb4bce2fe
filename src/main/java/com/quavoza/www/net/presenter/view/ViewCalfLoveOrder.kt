/*
 * Extends BaseView with two calfLoveRingOffSuccess overloads, one taking a nullable single order
 * and one a mutable list.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.CalfLoveOrder
import unnamed.BaseView

interface ViewCalfLoveOrder : BaseView {
    fun calfLoveRingOffSuccess(order : CalfLoveOrder?)
    fun calfLoveRingOffSuccess(order : MutableList<CalfLoveOrder>)
}
