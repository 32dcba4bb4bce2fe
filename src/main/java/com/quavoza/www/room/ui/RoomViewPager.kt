/*
 * A ViewPager that ignores swipes while RoomDataCenter.instance.isGameMode is set, neither
 * handling nor intercepting touches, so child views still receive them. The flag is read on every
 * event, so toggling it takes effect at once, and setting currentItem from code is unaffected.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.room.data.RoomDataCenter

class RoomViewPager : ViewPager {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onTouchEvent(arg0: MotionEvent): Boolean {
        return if (RoomDataCenter.instance.isGameMode) {
            false
        } else super.onTouchEvent(arg0)
    }

    override fun onInterceptTouchEvent(arg0: MotionEvent): Boolean {
        return if (RoomDataCenter.instance.isGameMode) {
            false
        } else super.onInterceptTouchEvent(arg0)
    }

}
