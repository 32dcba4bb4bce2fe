/*
 * A ConstraintLayout base whose constructors hand the subclass's suspending initView to
 * CoroutinesUtil.launchMain, together with the context and the lifecycle owner LifeCycleUtil finds
 * for it, so subclasses put their setup in initView.
 */
package com.quavoza.www.room.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil

abstract class BaseConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            initView()
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            initView()
        }
    }

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
            initView()
        }
    }

    /**
     * Each constructor delegates straight to super and launches this once, so one instance
     * schedules one call.
     */
    abstract suspend fun initView()
}
