/*
 * Extends BaseView with callbacks carrying a RespCalfLoveIndex, an Int state or a String id, plus
 * paired loading and dismiss calls.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespCalfLoveIndex
import unnamed.BaseView

interface ViewCalfLove : BaseView {
    fun bindData(data : RespCalfLoveIndex)
    fun bindCalfLoveSwitch(newState : Int)
    fun loading()
    fun dismissLoading()
    fun navToCalfLoveMatching(id: String)
}
