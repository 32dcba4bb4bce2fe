/*
 * Gives a ConstraintLayout its own Lifecycle that follows the view's window rather than a host
 * screen. Attaching moves it to CREATED, window visibility changes step it through START and
 * RESUME or PAUSE and STOP, and detaching sets DESTROYED, so observers added through lifecycle see
 * those transitions in that order.
 */
package com.quavoza.www.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/*
继承ConstraintLayout,并实现了androidx.lifecycle.LifecycleOwner接口,
使这类的子类具有自己的Lifecycle,而不是跟着Activity走的
*/
@Deprecated("有bug,不要用了,等待完善")
open class BaseConstraintLayoutV2 : ConstraintLayout, LifecycleOwner {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Created on first use, which is either a read of lifecycle or the first attach; this view
     * owns the registry.
     */
    private val mRegistry by lazy {
        LifecycleRegistry(this)
    }

    override val lifecycle: Lifecycle
        get() = mRegistry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mRegistry.currentState = Lifecycle.State.CREATED
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Becoming visible raises the state to RESUMED; any other visibility lowers it to CREATED
        // only when it had reached STARTED, leaving CREATED or DESTROYED untouched.
        if (visibility == View.VISIBLE) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        } else if (mRegistry.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            mRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        }
    }
}
