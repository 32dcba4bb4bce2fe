/*
 * BaseView contract with one callback receiving a RespUserMatching.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespUserMatching
import unnamed.BaseView

interface ViewMatching : BaseView {
    fun bindData(it: RespUserMatching)
}
