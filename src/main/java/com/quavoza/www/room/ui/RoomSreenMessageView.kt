/*
 * Hosts a two-page pager with the room chat and the global chat, and keeps the selected page in
 * RoomDataCenter.instance.screenCurrentPage so the choice outlasts this view. Setup runs once
 * after inflation: the pages are built, the indicator is tied to the pager, and the stored page is
 * restored before the page listener is attached, so restoring posts no event. After that, page
 * changes come either from the pager or from an EventChangeRoomScreen event. eventBean marks the
 * second case, so onPageSelected posts EventChangeInpuTab only for changes that the event did not
 * drive.
 */
package com.quavoza.www.room.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.databinding.LayoutChatroomMsg1Binding
import com.quavoza.www.eventbus.EventChangeInpuTab
import com.quavoza.www.eventbus.EventChangeRoomScreen
import com.quavoza.www.room.adapter.ChatRoomPagerAdapter
import com.quavoza.www.room.data.RoomDataCenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomSreenMessageView : ConstraintLayout {
    private var binding: LayoutChatroomMsg1Binding? = null
    /**
     * Index 0 is the room page and index 1 the global page, and the hard-coded index 1 checks
     * below depend on this order.
     */
    private val contentViews: ArrayList<View> = ArrayList()
    /**
     * Set only while an event-driven page switch is pending, and the next onPageSelected consumes
     * and clears it.
     */
    var eventBean:EventChangeRoomScreen? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    override fun onFinishInflate() {
        super.onFinishInflate()
        initView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun initView(){
        // Binding to this instead of inflating requires the layout's children to exist already,
        // which is why this runs from onFinishInflate.
        binding = LayoutChatroomMsg1Binding.bind(this)
        EventBus.getDefault().register(this)
        contentViews.add(RoomSmallMessageView(context))
        contentViews.add(RoomGlobalMsgView(context))
        val mTabAdapter = ChatRoomPagerAdapter(contentViews)
        binding?.viewPager?.adapter = mTabAdapter
        binding?.indicator?.attachLinePagerIndicator(arrayOf("房间", "世界"), Color.parseColor("#FFFFFF"), Color.parseColor("#80ffffff"), 14, 14, true, false)
        binding?.indicator?.attachViewPager(binding?.viewPager)
        // With the limit equal to the page count, both pages stay alive, so switching tabs never
        // tears down the global page.
        binding?.viewPager?.offscreenPageLimit = contentViews.size
        val vp = binding?.viewPager
        // Any stored value other than 0 selects page 1, so 1 and 5 both open the global page.
        if (RoomDataCenter.instance.screenCurrentPage == 0) {
            vp?.currentItem = 0
        } else {
            vp?.currentItem = 1
            val view = contentViews[1]
            if (view is RoomGlobalMsgView) {
                // The global page's data load is deferred by 100 ms instead of running inside this
                // setup call.
                view.postDelayed({ view.initData() }, 100)
            }
        }
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }
            override fun onPageSelected(position: Int) {
                RoomDataCenter.instance.screenCurrentPage = position
                if (1 == position) {
                    if (contentViews[position] is RoomGlobalMsgView) {
                        (contentViews[position] as RoomGlobalMsgView).initData()
                    }
                }
                // A null bean means the change was not event-driven, so a tab-switch event goes
                // out; otherwise the pending switch is acknowledged by clearing the marker.
                if (eventBean == null) {
                    EventBus.getDefault().post(EventChangeInpuTab())
                } else {
                    eventBean = null
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    @Subscribe
    fun onEventMainThread(event: EventChangeRoomScreen) {
        val currentPage = RoomDataCenter.instance.screenCurrentPage
        val vp = binding?.viewPager
        // The marker is set only when the pager will actually move, because setting currentItem to
        // the page already shown fires no onPageSelected, and a leftover marker would swallow the
        // next real change.
        eventBean = if (vp != null && vp.currentItem != (if (currentPage == 0) 0 else 1)) event else null
        if (currentPage == 0) {
            vp?.currentItem = 0
        } else {
            vp?.currentItem = 1
            // Only an event whose current is 1 reloads the global page here, while a move to page
            // 1 through the pager also reloads it in onPageSelected.
            if (1 == event.current && contentViews[1] is RoomGlobalMsgView) {
                (contentViews[1] as RoomGlobalMsgView).initData()
            }
        }
    }


    override fun onDetachedFromWindow() {
        // Registration happens once in initView, and this is its matching unregister.
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }
}
