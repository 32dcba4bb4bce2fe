/*
 * Callback that receives the tip's message when its cancel button is tapped.
 */
package com.quavoza.www.ui.adapter.helper

import com.tencent.imsdk.v2.V2TIMMessage

interface OnCancelBlockListener {
    fun cancelBlock(message: V2TIMMessage)
}
