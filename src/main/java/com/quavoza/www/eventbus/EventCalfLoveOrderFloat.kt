/*
 * Immutable event payload; built with no arguments it means isShow false and needApi true.
 */
package com.quavoza.www.eventbus

data class EventCalfLoveOrderFloat(val isShow: Boolean = false, val needApi: Boolean = true)
