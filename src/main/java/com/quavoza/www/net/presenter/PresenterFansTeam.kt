/*
 * Drives a fans-team screen that pages through two lists, the team list from joinTeam and the fan
 * list from fansTeam, and also renames the team and sets a nameplate. Both loaders share one page
 * counter and report paging state back to the view. Page 1 only stops the refresh, while later
 * pages either end paging or stop the load-more spinner. refresh(type) resets the counter before
 * it calls a loader, so any switch between the two lists should go through it.
 */
package com.quavoza.www.net.presenter

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespFansTeam
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewFansTeam
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager
import com.quavoza.www.app.AppContext
import com.quavoza.www.room.Navigator

class PresenterFansTeam(val rootView: ViewFansTeam) :
    BasePresenter<ViewFansTeam>(rootView) {

    /**
     * This counter is shared by both loaders and goes up only after a successful response, so a
     * failed page is requested again with the same number.
     */
    var page = 1

    fun loadData() {
        request({
            httpRequestCoroutine.joinTeam(page)
        }, {
            val refresh = page == 1
            if (refresh) {
                rootView?.stopRefresh()
            } else {
                // Only pages after the first can end paging; an empty first page just stops the
                // refresh.
                if (CollectionUtils.isEmpty(it.data)) {
                    rootView?.loadNoMoreData()
                } else {
                    rootView?.stopLoadmore()
                }
            }
            rootView?.bindData(it.data, refresh)
            // For example, once page 1 succeeds the counter becomes 2, so the next loadData call
            // fetches page 2.
            page++

        }, { e ->
            val refresh = page == 1
            if (refresh) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadmore()
            }
            ToastManager.showShort(e.errorMsg)
        })
    }

    fun loadMineFans() {
        request({
            httpRequestCoroutine.fansTeam(page)
        }, {
            val refresh = page == 1
            if (refresh) {
                rootView?.stopRefresh()
            } else {
                if (CollectionUtils.isEmpty(it.data.fans_team_list)) {
                    rootView?.loadNoMoreData()
                } else {
                    rootView?.stopLoadmore()
                }
            }
            // Here bindFans gets the whole data object, while loadData binds only its list.
            rootView.bindFans(it.data, refresh)
            page++

        }, { e ->
            val refresh = page == 1
            if (refresh) {
                rootView?.stopRefresh()
            } else {
                rootView?.stopLoadmore()
            }
            ToastManager.showShort(e.errorMsg)
        })
    }

    fun refresh(type: Int) {
        page = 1

        // A type of 0 selects the team list, and any other value selects the fan list.
        if (type == 0) {
            loadData()
        } else {
            loadMineFans()
        }
    }


    // 编辑修改团队名字
    fun editTeamName(name: String) {
        request({
            httpRequestCoroutine.editTeamName(name)
        }, {
            // After a successful rename, an empty list is bound as a refresh.
            rootView?.bindData(emptyList(), true)
        }, { e ->
            // 50004: insufficient balance
            if (50004 == e.errCode) {
                ToastManager.showShort("余额不足，请先充值!")
                Navigator.navToWalletNewActivity(AppContext.mContext)
            } else {
                ToastManager.showShort(e.errorMsg)
            }
        })
    }

    // 设置个人铭牌
    fun useNameplate(id: String, status: Int) {
        request({
            httpRequestCoroutine.useNameplate(id, status)
        }, {
            // After the nameplate change succeeds, a freshly built DataBean is bound as a refresh.
            rootView?.bindFans(RespFansTeam.DataBean(), true)
        }, { e ->
            ToastManager.showShort(e.errorMsg)
        })
    }
}
