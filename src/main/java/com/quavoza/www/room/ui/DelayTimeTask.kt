/*
 * Counts a shared nullable millisecond value down by one second per run. Then, on a main-thread
 * coroutine, it shows that value as mm:ss after the stage label and calls back into the layout's
 * delayTime.
 */
package com.quavoza.www.room.ui

import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.TimeUtil
import kotlin.jvm.internal.Ref

internal class DelayTimeTask(
    private val layout: RoomBindDateSeatLayout,
    private val delayTime: Ref.ObjectRef<Long?>,
) {
    fun run() {

        // The decremented value is computed and stored back into the ref
        delayTime.element = delayTime.element?.minus(1000)
        // The coroutine is tied to the lifecycle owner resolved from the layout's context, so the
        // label update runs later than the decrement above.
        CoroutinesUtil.launchMain(
            LifeCycleUtil.getLifecycleOwner(layout.context?.get()),
            layout.context?.get()
        ) {
            // A null value stays null after the decrement, so the label then shows only the prefix
            // text.
            layout.binding?.stage1?.text =
                "选择心动" + if (delayTime.element != null) TimeUtil.timeStamp2Date(
                    delayTime.element!!,
                    "mm:ss"
                ) else ""
            layout.delayTime()
        }
    }
}
