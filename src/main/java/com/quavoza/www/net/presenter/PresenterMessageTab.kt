/*
 * Asks whether the new-user list applies and hands the message tab view a boolean; missing data or
 * a missing flag yields false, and failures are ignored.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewMessageTab
import com.quavoza.www.net.util.request

class PresenterMessageTab(val rootView: ViewMessageTab) :
    BasePresenter<ViewMessageTab>(rootView) {
    fun isNewUserList() {
        request({ userRequestCoroutine.isNewUserList() }, { rootView.bindData(it.data?.is_new_user_list == true) }, {}
        )
    }
}
