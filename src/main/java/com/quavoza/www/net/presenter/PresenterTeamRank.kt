/*
 * Loads fans team rankings for the current room page by page, sending an empty room id when
 * RoomDataCenter has none. Refresh restarts at page 1.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.roomRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewFansTeamRank
import com.quavoza.www.net.util.request
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.util.ToastManager

class PresenterTeamRank(val rootView: ViewFansTeamRank) : BasePresenter<ViewFansTeamRank>(rootView) {

    var page = 1

    fun loadData() {
        request({
            roomRequestCoroutine.getFansTeamRank(RoomDataCenter.instance.roomId?:"",page)
        }, {
            // The flag is true only for page 1; this presenter itself stops the view's indicators
            // only on failure.
            rootView.bindData(it.data,page==1)
            page++
        }, {
            ToastManager.showShort(it.errorMsg)
            // Page 1 means a refresh was in progress, otherwise a load-more.
            if (page == 1) {
                rootView.stopRefresh()
            } else {
                rootView.stopLoadMore()
            }
        })
    }

    fun refresh(){
        page = 1
        loadData()
    }
}
