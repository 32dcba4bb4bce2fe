/*
 * Extends BaseView with callbacks for search results, two RespSearchBean bindings, an Int
 * attention result, a RespHomeSearch room recommendation and a follow dialog.
 */
package com.quavoza.www.net.presenter.view

import com.quavoza.www.bean.RespSearchResultBean
import com.quavoza.www.net.bean.RespHomeSearch
import com.quavoza.www.net.bean.RespSearchBean
import unnamed.BaseView

interface ViewHomeSearch : BaseView {
    fun bindData(data: RespSearchResultBean)
    fun bindRecommandData(data: RespSearchBean)
    fun bindRoomFeet(data: RespSearchBean)
    fun bindSetAttention(type: Int)

    fun recommandRoom(data: RespHomeSearch)

    /**
     * 显示关注成功的弹框
     */
    fun showFollowDialog(toUid:String)
}
