/*
 * A WebView that ignores touches sent to it directly.
 */
package com.quavoza.www.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class CustomWebView : WebView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Returning false without calling super means the WebView neither scrolls nor clicks, and
     * since ACTION_DOWN is not consumed, the rest of that gesture goes to its parent instead.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //不处理WebView自身的触摸事件
        return false
    }

}
