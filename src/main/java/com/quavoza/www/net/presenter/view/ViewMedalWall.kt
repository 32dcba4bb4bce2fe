/*
 * Declares how a medal wall screen is updated with medal detail, the user's own medals and the
 * medal tabs, each from its own response type.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.net.bean.resp.RespMedalTab
import com.quavoza.www.net.bean.resp.RespMineMedal
import unnamed.BaseView

interface ViewMedalWall : BaseView {

    fun showMedalDetail(data: RespMedalDetail)

    fun showMineMedal(data: RespMineMedal)

    fun showMedalTab(data: RespMedalTab)

    /**
     * Gets only an Int status, not a response object.
     */
    fun showWear(status: Int)

}
