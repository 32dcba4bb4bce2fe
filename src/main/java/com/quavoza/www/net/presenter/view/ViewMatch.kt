/*
 * BaseView contract with one callback receiving a nullable RespUserMatch.DataBean.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespUserMatch
import unnamed.BaseView

interface ViewMatch : BaseView {
    fun bindData(data:RespUserMatch.DataBean?)
}
