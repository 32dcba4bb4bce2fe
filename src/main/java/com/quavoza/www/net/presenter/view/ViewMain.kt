/*
 * BaseView contract with one callback receiving a RespKefuBean.DataBean.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespKefuBean
import unnamed.BaseView

interface ViewMain : BaseView {
    fun bindGetKefu(data: RespKefuBean.DataBean)
}
