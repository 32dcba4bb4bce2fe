/*
 * A home list row that shows a rotating banner of RoomPlayListBean items, and turns each tapped
 * item into in-app navigation according to its open_type. bindData hides the row unless the entity
 * carries a list. setItemsData builds a new adapter and attaches it to the layout's banner. While
 * the view is attached to a window it is subscribed on the default EventBus. On a GuideShowHomeTwo
 * event it overlays a guide on the banner and passes control on to the next guide step.
 */
package com.quavoza.www.ui.widget.home.style

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.R
import com.quavoza.www.bean.RoomPlayListBean
import com.quavoza.www.dialog.RoomActivityWebDialogV2
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.CommunityBannerAdapter
import com.quavoza.www.ui.guide.GuideOverlay
import com.quavoza.www.ui.guide.event.GuideShowHomeTwo
import com.quavoza.www.ui.guide.event.GuideShowNextEvent
import com.quavoza.www.util.AppUtil
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTabBannerStyle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A new instance replaces this on each setItemsData call.
     */
    var adapter: CommunityBannerAdapter? = null

    init {
        init(context)
    }

    fun init(context: Context){
        // Registered on attach and unregistered on detach.
        inflate(context, R.layout.item_room_tab_list_banner, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // EventBus rejects registration of a class with no @Subscribe method; onGuideShowNextEvent
        // supplies one.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        EventBus.getDefault().unregister(this)
    }

    fun bindData(data: HomeItemEntity){
        // Only the container type is checked. The elements are cast unchecked, so items of another
        // type only fail when the adapter reads them.
        if (data.obj is MutableList<*>) {
            visibility = View.VISIBLE
            val bannerList = data.obj as MutableList<RoomPlayListBean>
            setItemsData(bannerList)
        } else {
            visibility = View.GONE
        }
    }

    @Subscribe
    fun onGuideShowNextEvent(event: GuideShowHomeTwo) {
        // Looked up on each event, so it uses whichever banner this row currently holds.
        val view = findViewById<Banner<*, *>>(R.id.banner)
        // The view's context must be an Activity, or this cast throws.
        GuideOverlay.show(
            context as Activity,
            view,
            2,
            true,
            {
                // Posts the next guide step with the same node, so the guide chain can continue
                // from this row.
                EventBus.getDefault().post(GuideShowNextEvent(event.node))
            },
            {
                // The node is optional; if it is null, nothing is completed.
                event.node?.onCompleted()
            }
        )
    }
    /**
     * Banner初始化页面
     */
    fun setItemsData(data: List<RoomPlayListBean>) {
        adapter = CommunityBannerAdapter(data, context).apply {
            // Any open_type other than 1 to 4 matches no branch, so the tap is ignored; the
            // position i is not used.
            setOnBannerListener { bean: RoomPlayListBean, i: Int ->
                when (bean.open_type) {
                    1 -> {
                        //内部网页打开
                        Navigator.navToHtml(context, bean.url)
                    }

                    2 -> {
                        //弹窗打开
                        RoomActivityWebDialogV2(context, bean.url).showPopupWindow()
                    }

                    3 -> {
                        //直播间
                        Navigator.navToJoinLiveChatRoom(
                            context,
                            bean.room_num,
                            "10",
                            ""
                        )
                    }

                    4 -> {
                        //外部浏览器打开
                        AppUtil.openDefaultBrowser(context, bean.url)
                    }
                }
            }
        }

        // If the layout has no banner, the adapter is still created and stored but is never
        // attached.
        findViewById<Banner<RoomPlayListBean, CommunityBannerAdapter>>(R.id.banner)?.let {
            it.setAdapter(adapter)
        }
    }
}
