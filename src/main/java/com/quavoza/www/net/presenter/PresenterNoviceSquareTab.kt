/*
 * Fetches the newbie list filtered by sex through a callback-based HTTP helper and binds it to the
 * novice square tab view. The response is parsed with fastjson into RespNoviceSquareTab. Both the
 * refresh and load-more indicators are then stopped, and the result is bound with the first-page
 * flag set. Only the success callback is overridden here.
 */
package com.quavoza.www.net.presenter

import com.alibaba.fastjson.JSONObject
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.resp.RespNoviceSquareTab
import com.quavoza.www.net.presenter.view.ViewNoviceSquareTab
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil

class PresenterNoviceSquareTab(rootView: ViewNoviceSquareTab) : BasePresenter<ViewNoviceSquareTab>(rootView) {
    var page = 1
    var integer = 1
    fun loadMoreData(sex: Int) {
        PersonalHttpUtil.newbieList(
            sex,
            object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any?) {
                    val element = JSONObject.parseObject(data.toString(), RespNoviceSquareTab::class.java)
                    view?.let { view ->
                        view.stopRefresh()
                        view.stopLoadMore()
                        view.bindData(element, true)
                    }
                }
            }
        )

    }
    fun refresh(sex: Int) {
        page = 1
        loadMoreData(sex)
    }
}
