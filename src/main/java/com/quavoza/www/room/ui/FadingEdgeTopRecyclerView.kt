/*
 * A vertical list that fades only at its top edge. The initializer turns on vertical fading with a
 * 100-pixel length and gives RoomEdgeEffect to every overscroll direction. The bottom fade
 * strength is fixed at zero.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.EdgeEffect

import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.ui.widget.RoomEdgeEffect

class FadingEdgeTopRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    fun initView() {
        isVerticalFadingEdgeEnabled = true
        setFadingEdgeLength(100)
        edgeEffectFactory = object : EdgeEffectFactory() {
            override fun createEdgeEffect(view: RecyclerView, direction: Int): EdgeEffect {
                return RoomEdgeEffect(context)
            }
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    /**
     * Returning 0 turns off the bottom fade even though vertical fading is on. The top keeps the
     * strength RecyclerView computes from the scroll position.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return 0f
    }
}
