/*
 * Shows room cards in a RecyclerView and takes part in a step-by-step guide on the home screen.
 * setItemsData replaces the whole list and redraws it. onBindViewHolder fills each card from its
 * bean, and binding position 0 also records that card's view in showview. While attached to a
 * RecyclerView, the adapter listens on the default EventBus for GuideShowHomeOne. It then either
 * highlights the recorded card or passes the guide step on as a GuideShowHomeIsBannerEvent.
 */
package com.quavoza.www.ui.widget.home.style

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimView
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.common.views.NiceImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.guide.GuideOverlay
import com.quavoza.www.ui.guide.event.GuideShowHomeIsBannerEvent
import com.quavoza.www.ui.guide.event.GuideShowHomeOne
import com.quavoza.www.ui.widget.view.MarqueTextView
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SVGAAnimateLoader

import java.lang.ref.WeakReference
import java.text.DecimalFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeTabNewRoomAdapter : RecyclerView.Adapter<HomeTabNewRoomAdapter.HomeTabNewRoomHolder>() {
    /**
     * The adapter owns this list and only setItemsData changes it, so items are copied in and the
     * caller's list is not kept.
     */
    val data = ArrayList<RespHomeListV5.NewRoomBean>()
    /**
     * Holds the item view of the card at position 0, set when that position is bound and cleared
     * on detach. The guide step highlights it, and while it is null the step is passed on.
     */
    var showview: View? = null

    /**
     * Looks up each card's child views once per inflated layout, so binding does not search for
     * them again.
     */
    class HomeTabNewRoomHolder(view: View) : BaseViewHolder(view) {
        val avatar: FixCircleImageView = view.findViewById(R.id.avatar)
        val tv_hot: TextView = view.findViewById(R.id.tv_hot)
        val tv_room_name: TextView = view.findViewById(R.id.tv_room_name)
        val tag_room_type: ImageView = view.findViewById(R.id.tag_room_type)
        val llGameState: LinearLayout = view.findViewById(R.id.ll_game_state)
        val tvRoomGame: MarqueTextView = view.findViewById(R.id.tv_room_game)
        val ivGameIcon: NiceImageView = view.findViewById(R.id.iv_game_icon)
        val vapAnimView: AnimView = view.findViewById(R.id.vap_anim_view)
        val llPkState: LinearLayout = view.findViewById(R.id.ll_pk_state)
        val ivPkIcon: SVGAImageView = view.findViewById(R.id.iv_pk_icon)
    }

    /**
     * Every card uses the same layout whatever the viewType. It is inflated without attaching, so
     * RecyclerView can add it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTabNewRoomHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_home_tab_recommend_adapter, parent, false)
        return HomeTabNewRoomHolder(itemView)
    }

    /**
     * Clearing before adding leaves exactly the new items, and all cards are redrawn because no
     * finer change is reported.
     */
    fun setItemsData(data: List<RespHomeListV5.NewRoomBean>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: HomeTabNewRoomHolder, position: Int) {
        val bean = data[position]

        // An empty thumb shows the cleared still image. Otherwise the file suffix picks the
        // view: "gif" gets an animated image, "mp4" gets a looping VAP animation, and anything
        // else gets a still image. Each branch shows one view and hides the other.
        if (!TextUtils.isEmpty(bean.thumb)) {
            if (bean.thumb.endsWith("gif")) {
                holder.vapAnimView.visibility = View.GONE
                holder.avatar.visibility = View.VISIBLE
                ImgLoader2.loadImgGifUrl(holder.avatar.context, bean.thumb, holder.avatar)
            } else if (bean.thumb.endsWith("mp4")) {
                holder.vapAnimView.visibility = View.VISIBLE
                holder.avatar.visibility = View.GONE
                // A loop count of Int.MAX_VALUE keeps the VAP animation repeating for as long as
                // it is shown.
                holder.vapAnimView.setLoop(Int.MAX_VALUE)
                val svgaUrlLoader = SVGAAnimateLoader.getInstance()
                // 使用弱引用传递
                svgaUrlLoader.loadVap(
                    bean.thumb,
                    WeakReference(holder.vapAnimView)
                )
            } else{
                holder.vapAnimView.visibility = View.GONE
                holder.avatar.visibility = View.VISIBLE
                // Only still images get the fixed suffix argument passed with the thumb URL; GIF
                // and VAP files are loaded without it.
                ImgLoader2.loadImg(
                    holder.avatar.context,
                    bean.thumb,
                    holder.avatar,
                    "?imageMogr2/format/webp/thumbnail/300x300"
                )
            }
        } else {
            holder.vapAnimView.visibility = View.GONE
            holder.avatar.visibility = View.VISIBLE
            // Clearing the drawable stops a recycled holder from still showing the previous room's
            // image.
            holder.avatar.setImageDrawable(null)
        }
        holder.tv_room_name.text = bean.name
        val hot = bean.hot_num
        val hostInt = hot.toInt()
        // Counts above 10000 are divided by 10000 and shown with two decimals and a "w": 12345
        // gives 1.2345, which is shown as "1.23w". A count of exactly 10000 or less is shown as
        // the plain integer.
        holder.tv_hot?.text = if (hostInt > 10000) {
            val df = DecimalFormat(".00")
            val f = (hostInt * .01) * 100 / 10000
            df.format(f) + "w"
        } else {
            "$hostInt"
        }

        ImgLoader2.loadImg(holder.tag_room_type.context, bean.type_icon, holder.tag_room_type)
        // game_id picks the status row. A positive value shows the game row, -2 shows the PK row
        // with its animation, and any other value hides both.
        if (bean.game_id > 0) {
            holder.llPkState.visibility = View.GONE
            holder.llGameState.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(bean.game_name)) {
                // When game_status is 1 the first of two fixed prefixes goes before the game name;
                // any other status uses the second.
                if (bean.game_status == 1) {
                    holder.tvRoomGame.text = "组队中：${bean.game_name}"
                } else {
                    holder.tvRoomGame.text = "正在玩：${bean.game_name}"
                }
            }
            if (!TextUtils.isEmpty(bean.game_icon)) {
                ImgLoader2.loadImg(holder.ivGameIcon.context, bean.game_icon, holder.ivGameIcon)
            }
        } else if (bean.game_id == -2){
            holder.llPkState.visibility = View.VISIBLE
            holder.llGameState.visibility = View.GONE

            // Each bind of a PK card makes a new parser that decodes the bundled SVGA asset. The
            // animation starts only after decoding completes, and a failed decode leaves the icon
            // as it was.
            val parser = SVGAParser(holder.ivPkIcon.context)
            parser.decodeFromAssets("pk_home_item_bg.svga", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    holder.ivPkIcon?.setVideoItem(videoItem)
                    holder.ivPkIcon?.startAnimation()
                }

                override fun onError() {
                }
            })

        } else {
            holder.llPkState.visibility = View.GONE
            holder.llGameState.visibility = View.GONE
        }


        // The listener captures this bean, so a tap opens the room most recently bound to the
        // holder, using its room_num converted to Int.
        holder.itemView.setOnClickListener {
            Navigator.navToJoinLiveChatRoom(
                holder.itemView.context,
                bean.room_num.toInt(),
                "2",
                ""
            )
        }
        // Only position 0 is recorded; binding any other position leaves showview as it is.
        if (position == 0) {
            showview = holder.itemView
        }
    }

    @Subscribe
    fun onGuideShowNextEvent(event: GuideShowHomeOne) {
        // With no items or no recorded first card, the step is passed on at once as a banner event
        // that carries the same node.
        if (data.isEmpty()) {
            EventBus.getDefault().post(GuideShowHomeIsBannerEvent(event.node))
            return
        }
        if (showview == null) {
            EventBus.getDefault().post(GuideShowHomeIsBannerEvent(event.node))
            return
        } else {
            showview?.run {
                // The card's context must be an Activity, or this cast fails.
                val mActivity = showview!!.context as Activity
                // Of the two callbacks, the first passes the node on as a banner event and the
                // second marks the node completed.
                GuideOverlay.show(
                    mActivity, this,
                    1,
                    true,
                    {
                        EventBus.getDefault().post(GuideShowHomeIsBannerEvent(event.node))
                    }, {
                        event.node?.onCompleted()
                    })
            }
        }

    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The adapter subscribes only while it is attached, so guide events reach it only while it
        // is in a RecyclerView.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        EventBus.getDefault().unregister(this)
        // Dropping the view reference means a detached card cannot be highlighted later.
        showview = null
    }


}
