/*
 * Extends BaseView with callbacks to bind a RespCalfLoveGuide, navigate by String id and show an
 * exit dialog.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespCalfLoveGuide
import unnamed.BaseView

interface ViewCalfLoveGuide : BaseView {
    fun bindData(data: RespCalfLoveGuide)
    fun navToCalfLoveMatching(id: String)
    fun showExitRoomDialog()
}
