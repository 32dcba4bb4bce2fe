/*
 * Integer view-type codes for home list items; the values are not contiguous.
 */
package com.quavoza.www.ui.widget.home

object HallTypeConstants {
    const val ITEM_BANNER=0
    const val ITEM_TYPE_NEW_ROOM=5
    const val ITEM_TYPE_HEADLINE=9
    const val ITEM_TYPE_USER=10
}
