/*
 * BaseView contract with one callback receiving a RespOverStatistics.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespOverStatistics
import unnamed.BaseView

interface ViewOverStatic : BaseView {
    fun bindData(data: RespOverStatistics)
}
