/*
 * Loads medal data for a medal wall screen and passes each result to the ViewMedalWall given at
 * construction. Every method hands request three blocks: the call on mineRequestCoroutine, a
 * success block that forwards the result to rootView, and a failure block that shows its errorMsg
 * in a short toast.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.presenter.view.ViewMedalWall
import com.quavoza.www.net.util.mineRequestCoroutine
import com.quavoza.www.net.util.request
import com.quavoza.www.util.ToastManager

class PresenterMedalWall(val rootView: ViewMedalWall) : BasePresenter<ViewMedalWall>(rootView) {

    fun users_medals(toUid: String?) {

        request({
            mineRequestCoroutine.users_medals(toUid)
        }, {
            rootView.showMineMedal(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun get_medals_wall(category_id: String) {
        request(
            {
                mineRequestCoroutine.get_medals_wall(category_id)
            },
            {
                rootView.showMineMedal(it)
            },
            {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }

    fun medalsTab() {
        request({
            mineRequestCoroutine.medalsTabs()
        }, {
            rootView.showMedalTab(it)
        }, {
            ToastManager.showShort(it.errorMsg)
        })
    }

    fun medals_info(toUid: String?, medals_id: String?) {
        request(
            {
                // Arguments go in the order medals_id then toUid, the reverse of this method's own
                // parameters.
                mineRequestCoroutine.medals_info(medals_id, toUid)
            }, {
                // Only the response's data field reaches the view here.
                rootView.showMedalDetail(it.data)
            }, {
                ToastManager.showShort(it.errorMsg)
            })
    }

    fun users_medals_wearl(medals_id: String?, level: Int?, status: Int) {
        request(
            {
                mineRequestCoroutine.users_medals_wearl(medals_id, level, status)
            },
            {
                // The view gets back the status that was sent, not anything read from the
                // response.
                rootView.showWear(status)
            },
            {
                ToastManager.showShort(it.errorMsg)
            }
        )
    }
}
