package com.quavoza.www.net.presenter

import unnamed.BaseView

interface ViewP2PSaySetting : BaseView {
    /**
     * Takes a mutable java.util.ArrayList, not a Kotlin List.
     */
    fun bindData(data: java.util.ArrayList<String>?)
    fun saveSuccess()
}
