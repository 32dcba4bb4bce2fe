/*
 * HTTP callback that takes no action on success and passes errors to the base class.
 */
package com.quavoza.www.ui.room

import com.quavoza.www.net.util.HttpCallback

class InitClickCallback : HttpCallback() {
    override fun onSuccess(code: Int, data: Any) {

    }

    override fun onError(msg: String) {
        super.onError(msg)
    }

}
