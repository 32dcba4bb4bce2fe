/*
 * Marker view interface that adds no callbacks beyond those of BaseView.
 */
package com.quavoza.www.net.presenter.view

import unnamed.BaseView

interface ViewHomePage : BaseView {
}
