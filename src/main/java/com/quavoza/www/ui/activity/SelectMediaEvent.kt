/*
 * Carries the MediaData picked in SelectMediaActivity as an EventBus event.
 */
package com.quavoza.www.ui.activity

import com.quavoza.www.ui.data.MediaData

class SelectMediaEvent(var data: MediaData) {
}
