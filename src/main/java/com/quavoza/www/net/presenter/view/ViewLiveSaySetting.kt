/*
 * View callbacks for a finished save and for a list of strings to show.
 */
package com.quavoza.www.net.presenter.view

import java.util.ArrayList

import unnamed.BaseView

interface ViewLiveSaySetting : BaseView {

    fun saveSuccess()

    fun bindData(data:ArrayList<String>)

}
