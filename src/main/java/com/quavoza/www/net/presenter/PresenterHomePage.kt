/*
 * Presenter for ViewHomePage; it keeps the view in a private field and also passes it to
 * BasePresenter.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewHomePage

class PresenterHomePage(private val rootView: ViewHomePage) :
    BasePresenter<ViewHomePage>(rootView) {

    fun loadData() {

    }
}
