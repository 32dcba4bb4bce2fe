/*
 * Single view callback that receives the play configuration response to display.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespPlayConfig

import unnamed.BaseView

interface ViewMoreAction : BaseView {
    fun bindData(data: RespPlayConfig)

}
