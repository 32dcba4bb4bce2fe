/*
 * View callbacks that deliver a list of integer choices and a request to close the dialog.
 */
package com.quavoza.www.net.presenter.view

import java.util.ArrayList

import unnamed.BaseView

interface ViewTeamPkSelTime : BaseView {
    fun bindData(data: ArrayList<Int>)
    fun dissmissDialog()
}
