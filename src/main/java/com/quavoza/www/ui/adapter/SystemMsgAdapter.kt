/*
 * Shows instant-messaging system messages in two row layouts: a plain text row, and an image card
 * with optional title, description and a tappable action area. getItemViewType picks the layout
 * from each message's element type and, for custom messages, from their JSON payload parsed into
 * RespSystemMsg. onBindViewHolder calls getItemViewType again for each row and fills the matching
 * holder. Taps on a card dispatch on the payload's action_type to Navigator screens or an EventBus
 * post. mList is only set by the constructor.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.imsdk.v2.V2TIMMessage
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.util.DateTimeUtil
import com.quavoza.www.eventbus.EventSwitchMain
import com.quavoza.www.net.bean.resp.RespSystemMsg
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import java.util.Date
import org.greenrobot.eventbus.EventBus

class SystemMsgAdapter(list: List<V2TIMMessage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mList: List<V2TIMMessage>? = list

    /**
     * Text messages keep their SDK element type. Custom messages whose JSON type is 113 map to -1,
     * so they reuse the text row. A message with no custom data yields 0, and one whose JSON fails
     * to parse keeps its element type, so both fall to the image row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (mList?.get(position)?.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT
        ) {
            mList?.get(position)?.elemType!!
        } else {
            val data = mList?.get(position)?.customElem?.data ?: return 0
            val str = String(data)
            val respSystemMsg = try {
                GsonUtils.fromJson<RespSystemMsg>(str, RespSystemMsg::class.java)
            } catch (e: Exception) {
                null
            }
            if (respSystemMsg?.type == 113) {
                -1
            } else {
                mList?.get(position)?.elemType!!
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val from = LayoutInflater.from(parent.context)
        // Only -1 and the text element type get the text layout; every other value, including 0,
        // builds an ImageViewHolder, which the else branch of onBindViewHolder casts to.
        return if (viewType == -1 || viewType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
            val view = from.inflate(R.layout.item_system_msg, parent, false)
            TextViewHolder(view)
        } else {
            val view = from.inflate(R.layout.item_system_msg_img, parent, false)
            ImageViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val v2TIMMessage = mList?.get(position)
        // The view type is recomputed here, parsing the JSON a second time, so the branch matches
        // the holder type chosen in onCreateViewHolder.
        when (getItemViewType(position)) {
            -1 -> {
                val data = v2TIMMessage?.customElem?.data ?: return
                // This parse has no try; the code reaches it only after getItemViewType has parsed
                // the same bytes and found type 113.
                val type1Msg =
                    String(data).run { GsonUtils.fromJson<RespSystemMsg>(this, RespSystemMsg::class.java) }
                val textViewHolder = holder as TextViewHolder
                textViewHolder.tvContent?.text = type1Msg.contents
                textViewHolder.tvTime?.text =
                    DateTimeUtil.getTimeFormatText(Date((v2TIMMessage?.timestamp ?: 0) * 1000))

            }
            V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                val text = v2TIMMessage?.textElem?.text
                (holder as TextViewHolder).apply {
                    tvContent?.text = text
                    tvTime?.text = DateTimeUtil.getTimeFormatText(Date((v2TIMMessage?.timestamp ?: 0) * 1000))
                }
            }
            else -> {
                // Without custom data the row is left unbound and keeps whatever the recycled view
                // showed before.
                val data = v2TIMMessage?.customElem?.data ?: return
                try {
                    val imageViewHolder = holder as ImageViewHolder
                    val type1Msg =
                        String(data).run { GsonUtils.fromJson<RespSystemMsg>(this, RespSystemMsg::class.java) }
                    imageViewHolder.ivImg?.run {
                        // The image, title and description views are each hidden when their field
                        // is blank or empty, so the card shows only the parts the payload
                        // supplies.
                        visibility = if (type1Msg.image.isNullOrBlank()
                        ) {
                            View.GONE
                        } else {
                            ImgLoader2.loadImg(context, type1Msg.image, this)
                            View.VISIBLE
                        }
                    }
                    imageViewHolder.tvTitle?.apply {
                        visibility = if (TextUtils.isEmpty(type1Msg.title)) {
                            View.GONE
                        } else {
                            imageViewHolder.tvTitle?.text = type1Msg.title
                            View.VISIBLE
                        }
                    }
                    imageViewHolder.tvDesc?.apply {
                        visibility = if (TextUtils.isEmpty(type1Msg.content)) {
                            View.GONE
                        } else {
                            imageViewHolder.tvDesc?.text = type1Msg.content
                            View.VISIBLE
                        }
                    }
                    imageViewHolder.groupClick.apply {
                        visibility =
                            if (TextUtils.isEmpty(type1Msg.action_type)) View.GONE else if (type1Msg.action_type == "0") View.GONE else View.VISIBLE
                    }
                    // Each of the values "1" to "9" opens its own destination, several of them
                    // passing the payload's action string through; any other value makes the tap
                    // do nothing.
                    imageViewHolder.vClick?.setOnClickListener {
                        when (type1Msg.action_type) {
                            "1" -> {
                                Navigator.navToJoinLiveChatRoom(AppContext.mContext, type1Msg.action, "13", "")
                            }
                            "2" -> {
                                Navigator.navToHtml(AppContext.mContext, type1Msg.action, "4")
                            }
                            "3" -> {
                                Navigator.navToMinePackActivity(AppContext.mContext, "", CommonInfoProvider.getAvatar())
                            }
                            "4" -> {
                                Navigator.navToUserHome(AppContext.mContext, type1Msg.action)
                            }
                            "5" -> {
                                Navigator.navToMatch(AppContext.mContext)
                            }
                            "6" -> {
                                Navigator.navToEditProfile(AppContext.mContext)
                            }
                            "7" -> {
                                Navigator.navToMainActivity(AppContext.mContext)
                            }
                            "8" -> {
                                // Same as "7", but it first posts EventSwitchMain(1) on the
                                // default bus and then opens the main screen.
                                EventBus.getDefault().post(EventSwitchMain(1))
                                Navigator.navToMainActivity(AppContext.mContext)
                            }
                            "9" -> {
                                Navigator.navToWalletNewActivity(AppContext.mContext)
                            }

                        }
                    }
                } catch (e: Exception) {
                    // Parse or cast failures are reported to Bugly instead of crashing the list;
                    // views updated before the failure keep their new values.
                    CrashReport.postCatchedException(e)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return mList?.size ?: 0
    }

    class TextViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        val tvTime = itemView.findViewById<TextView>(R.id.tv_time)
    }

    /**
     * groupClick is a ConstraintLayout Group, so setting its visibility shows or hides all the
     * views it references together.
     */
    class ImageViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImg = itemView.findViewById<ImageView>(R.id.iv_img)
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_title)
        val tvDesc = itemView.findViewById<TextView>(R.id.tv_desc)
        val vClick = itemView.findViewById<View>(R.id.v_click)
        val groupClick = itemView.findViewById<Group>(R.id.group_click)
    }
}
