/*
 * Drives the calf-love screen: loadData fetches the index and binds it, match requests a match and
 * navigates with the returned id, and calfLoveSwitch flips the order switch. switch_state is set
 * by loadData, then read and updated by calfLoveSwitch, and is mirrored into CalfLoveOrderCache as
 * on when it equals 1.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.eventbus.EventCalfLoveOrderFloat
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.manager.userRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewCalfLove
import com.quavoza.www.net.util.request
import com.quavoza.www.util.CalfLoveOrderCache
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

class PresenterCalfLove(val rootView: ViewCalfLove) : BasePresenter<ViewCalfLove>(rootView) {

    var switch_state: Int? = null
    var voiceTag:String? = null

    fun loadData() {
        rootView.loading()
        request({
            userRequestCoroutine.calfLoveIndex(CommonInfoProvider.getCalfLoveSex())
        }, {
            rootView.dismissLoading()
            switch_state = it.data.switch_state
            CalfLoveOrderCache.isCalfLoveOrder = switch_state == 1
            it.data.list.let { list ->
                if (1 < list.size) {
                    // false sorts before true and the sort is stable, so entries whose voice_tag
                    // equals voiceTag move to the front and both groups keep their order; tags
                    // [a,b,a] with voiceTag b give [b,a,a].
                    list.sortBy {
                        !(it.voice_tag == voiceTag)
                    }
                }
            }
            rootView.bindData(it.data)
        }, {
            rootView.dismissLoading()
            ToastManager.showShort(it.errorMsg)
        })
    }


    fun match() {
        request({
            userRequestCoroutine.calfLoveMatch(null)
        }, {
            rootView.navToCalfLoveMatching(it.data.id)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun calfLoveSwitch() {
        // State 1 requests 2; any other value, including null before loadData succeeds, requests
        // 1.
        val s = if (switch_state == 1) {
            2
        } else {
            1
        }
        rootView.loading()
        request({
            userRequestCoroutine.calfLoveSwitch(s)
        }, {
            // Runs before switch_state is updated, so the event carries true only when the old
            // state was 2.
            EventBus.getDefault().post(EventCalfLoveOrderFloat(switch_state == 2))
            switch_state = s
            CalfLoveOrderCache.isCalfLoveOrder = switch_state == 1
            rootView.dismissLoading()
            rootView.bindCalfLoveSwitch(s)
        }, {
            rootView.dismissLoading()
            ToastManager.showShort(it.errorMsg)
        })
    }

}
