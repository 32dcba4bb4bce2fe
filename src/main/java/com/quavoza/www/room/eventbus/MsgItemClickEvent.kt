/*
 * Bundles a clicked message entity with its view and list position.
 */
package com.quavoza.www.room.eventbus

import android.view.View
import com.quavoza.www.room.widget.msg.MsgEntity

class MsgItemClickEvent(
    val item: MsgEntity,
    val view: View,
    val position: Int
) {
}
