/*
 * The view contract that the hot room presenter calls back with loaded rooms or on failure.
 */
package com.quavoza.www.ui.widget.home.sub

import com.quavoza.www.net.bean.resp.RespHomeListV5

import unnamed.BaseView

interface IHomeTabHotRoom :BaseView {

    fun bindData(entity: List<RespHomeListV5.NewRoomBean>)
    fun finishLoad()
}
