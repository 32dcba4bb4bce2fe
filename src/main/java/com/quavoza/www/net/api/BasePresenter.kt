/*
 * Presenter base that registers itself on its view's lifecycle when built, running create() on
 * ON_CREATE and destroy() on ON_DESTROY. A null view means nothing is registered, so neither hook
 * fires.
 */
package com.quavoza.www.net.api

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import unnamed.BaseView

abstract class BasePresenter<T : BaseView>(view: T?) : LifecycleObserver {
    var view: T? = view

    init {
        observeLifecycle()
    }

    private fun observeLifecycle() {
        view?.lifecycle()?.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        destroy()
        view = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        create()
    }

    open fun create() {

    }

    open fun destroy() {

    }
}
