/*
 * Does not extend BaseView; its one member exposes a FragmentManager through getDialogManager.
 */
package com.quavoza.www.net.presenter.view

import androidx.fragment.app.FragmentManager

interface ViewMainDialogManager {
    fun getDialogManager(): FragmentManager
}
