/*
 * BaseView contract with one argument-free cancel callback.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewCalfLoveMatching : BaseView {
    fun cancel()

}
