/*
 * Displays chat-room messages in a RecyclerView. The init block maps each integer itemType to a
 * layout, and convert hands every item to bindData, which first calls restoreContentColor and then
 * picks one bind method by itemType. Most bind methods build a SpannableStringBuilder of coloured
 * name, gift and content runs; image runs come from loadHttpUrl, which inserts a one-character
 * placeholder under a CustomImageSpan. Some binders keep the finished text in the item's builder
 * field and reuse it on later binds. Holder hooks stop SVGA and GIF playback on detach and
 * recycle. The collect row updates the shared RoomDataCenter room bean and then posts an EventBus
 * refresh.
 */
package com.quavoza.www.room.widget.msg

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.quavoza.www.R
import com.quavoza.www.bean.UserLabelListBean
import com.quavoza.www.eventbus.EventRefreshRoomMsg
import com.quavoza.www.net.bean.RoomBean
import com.quavoza.www.net.bean.VipLevelconBean
import com.quavoza.www.net.bean.resp.SystemConfigMsg
import com.quavoza.www.room.data.MessageGiftBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.activity.view.AvatarView
import com.quavoza.www.ui.activity.view.CustomImageSpan
import com.quavoza.www.ui.room.adapter.RoomTextLabelAdapter
import com.quavoza.www.ui.room.roomtextbg.ViewUtils
import com.quavoza.www.util.GifEmoticonHelper
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SVGAAnimateLoader
import com.quavoza.www.util.ViewUtil
import java.lang.ref.WeakReference
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus

/**
 * The adapter reads MsgEntity fields and writes back only builder and isPlayFinish, which persist
 * on the item and act as caches between rebinds of the same entry.
 */
class RoomMessageAdapter(data: List<MsgEntity>) : BaseMultiItemQuickAdapter<MsgEntity, BaseViewHolder>(data) {
    /**
     * Several types share a layout: 3, 8, 17, 20, 21 and 22 use the in-room layout; 0, 10 and 15
     * use the normal layout; 6, 9 and 12 use the new-text layout. A holder can be reused by
     * another type with the same layout, so each binder must set or reset every view it relies on.
     * Any new type added here also needs a branch in bindData.
     */
    init {
        addItemType(16, R.layout.item_chat_room_msg_sys_notice)
        addItemType(10, R.layout.item_chat_room_msg_normal)
        addItemType(3, R.layout.item_chat_room_msg_in_room)
        addItemType(8, R.layout.item_chat_room_msg_in_room)
        addItemType(17, R.layout.item_chat_room_msg_in_room)
        addItemType(20, R.layout.item_chat_room_msg_in_room)
        addItemType(22, R.layout.item_chat_room_msg_in_room)
        addItemType(21, R.layout.item_chat_room_msg_in_room)
        addItemType(12, R.layout.item_chat_room_new_msg_text)
        addItemType(9, R.layout.item_chat_room_new_msg_text)
        addItemType(5, R.layout.item_chat_room_msg_new_emoji)
        addItemType(6, R.layout.item_chat_room_new_msg_text)
        addItemType(0, R.layout.item_chat_room_msg_normal)
        addItemType(15, R.layout.item_chat_room_msg_normal)
        addItemType(14, R.layout.item_chat_room_msg_collect)
    }

    /**
     * The layoutResId argument is ignored, so any call registers the fixed default-type layout
     * with the base class.
     */
    override fun setDefaultViewTypeLayout(layoutResId: Int) {
        super.setDefaultViewTypeLayout(R.layout.item_defaule_view_type_layout)
    }


    /**
     * Used for type 8. Each "<name>" tag in the content is replaced by the bare name, the text is
     * prefixed with the sender name and a colon, and each extracted name is coloured.
     */
    private fun bindSysMsg(helper: BaseViewHolder, item: MsgEntity) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val content: String = item.content
        // Only content that holds at least one "<" is rendered with name spans here. Otherwise the
        // plain text is set and the method returns.
        if (content.indexOf("<") == -1) {
            contentTxt.setText(item.userName + ": " + content)
            return
        }
        val names: MutableList<String?> = ArrayList()
        names.clear()
        var msgcontent: String = item.content
        // The reluctant ".*?" stops at the first ">", so "<A> and <B>" gives two matches, "<A>"
        // and "<B>", rather than one match running from the first "<" to the last ">".
        val pattern: Pattern = Pattern.compile("\\<.*?>")
        val matcher: Matcher = pattern.matcher(msgcontent)


        // The matcher scans the unmodified item.content, so rewriting msgcontent inside the loop
        // does not shift what it finds. String.replace removes every copy of the tag at once. A
        // tag that appears twice is still matched twice and adds the same name to the list twice.
        while (matcher.find()) {
            val group: String = matcher.group(0)!!
            val name: String = group.substring(1, group.length - 1)
            msgcontent = msgcontent.replace(group, name)
            names.add(name)
        }


        // Example: userName "Bob" and content "<Ann> joined" give msgcontent "Ann joined" and the
        // text "Bob: Ann joined". The name "Ann" then starts at 5, and the span covers 5 to 8.
        val sb: SpannableStringBuilder = SpannableStringBuilder()
        sb.append(item.userName + ": " + msgcontent)
        for (name in names) {
            // lastIndexOf takes the final occurrence, so a name that also appears in the sender
            // prefix is coloured in the message part. Duplicate names resolve to the same range,
            // and earlier copies in the message stay uncoloured.
            val start: Int = sb.lastIndexOf(name!!)
            if (start >= 0) {
                //设置用户名字体颜色
                sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white)), start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both colour spans are set on exactly the same range, one after the other.
                sb.setSpan(ForegroundColorSpan(Color.parseColor("#B3FFFFFF")), start, start + name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }


        contentTxt.setText(sb)
    }

    /**
     * Used for type 16. A null or empty content leaves the TextView empty; otherwise the whole
     * content gets one colour span from 0 to its length.
     */
    private fun bindSystemNotice(helper: BaseViewHolder, item: MsgEntity?) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val sb: SpannableStringBuilder = SpannableStringBuilder()

        if (!TextUtils.isEmpty(item?.content)) {
            sb.append(item?.content)
            item?.content?.let { sb.setSpan(ForegroundColorSpan(Color.parseColor("#59EBF5")), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        contentTxt.text = sb
    }


    /**
     * Used for type 17. The text is built as the highlighted sender name, a fixed phrase, the
     * highlighted other name and a fixed ending. No content field is used.
     */
    private fun bindSysNoticeMsg(helper: BaseViewHolder, item: MsgEntity) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val ivSayWelcome: ImageView = helper.getView(R.id.iv_say_welcome)
        // Every binder on the in-room layout hides this image, so a reused holder never shows it.
        ivSayWelcome.visibility = View.GONE

        val sb: SpannableStringBuilder = SpannableStringBuilder()

        val spanUser = SpannableString(item.userName)
        spanUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanUser)
        sb.append(" 已将 ")
        val spanOtherUser = SpannableString(item.otherName)
        spanOtherUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanOtherUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanOtherUser)
        sb.append("踢出房间")
        contentTxt.setText(sb)
        // The 5 dp horizontal and 2 dp vertical padding and the rounded background are applied on
        // every bind, because the same TextView is reused across the in-room types.
        contentTxt.setPadding(ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2),
                ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2))
        contentTxt.setBackgroundResource(R.drawable.shape_in_room_message_bg)
    }


    /**
     * Used for types 20 and 21. Only the sender name is coloured. The content is appended right
     * after it, with no separator and no colour span.
     */
    private fun bindSysCharmMsg(helper: BaseViewHolder, item: MsgEntity) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val ivSayWelcome: ImageView = helper.getView(R.id.iv_say_welcome)
        ivSayWelcome.visibility = View.GONE

        val sb: SpannableStringBuilder = SpannableStringBuilder()

        val spanUser = SpannableString(item.userName)
        spanUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanUser)
       sb.append(item.content)
        contentTxt.setText(sb)
        contentTxt.setPadding(ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2),
                ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2))
        contentTxt.setBackgroundResource(R.drawable.shape_in_room_message_bg)
    }

    /**
     * Used for type 22. It has the same structure as the type 17 message, with a different fixed
     * ending after the other name.
     */
    private fun bindSysUserMuteMsg(helper: BaseViewHolder, item: MsgEntity) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val ivSayWelcome: ImageView = helper.getView(R.id.iv_say_welcome)
        ivSayWelcome.visibility = View.GONE

        val sb: SpannableStringBuilder = SpannableStringBuilder()

        val spanUser = SpannableString(item.userName)
        spanUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanUser)
        sb.append(" 已将 ")
        val spanOtherUser = SpannableString(item.otherName)
        spanOtherUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanOtherUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanOtherUser)
        sb.append("禁言")
        contentTxt.setText(sb)
        contentTxt.setPadding(ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2),
                ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2))
        contentTxt.setBackgroundResource(R.drawable.shape_in_room_message_bg)
    }

    /**
     * Used for type 3. The text is built as optional icon placeholders, the highlighted sender
     * name, an optional highlighted other name after a fixed word, and the content in white.
     */
    private fun bindInRoomMsg(helper: BaseViewHolder, item: MsgEntity) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val ivSayWelcome: ImageView = helper.getView(R.id.iv_say_welcome)
        ivSayWelcome.visibility = View.GONE

        val sb: SpannableStringBuilder = SpannableStringBuilder()
        val iconList: List<VipLevelconBean?>? = item.iconNewList

        //图标list
        if (iconList != null && !iconList.isEmpty()) {
            // i counts every list position, null entries included, so the wide-icon rule applies
            // only to the entry at index 0. If that entry is null or has an empty icon, no icon
            // gets the wide size.
            var i: Int = 0
            for (suffix in iconList) {
                if (suffix != null) {
                    if (!TextUtils.isEmpty(iconList?.get(i)?.icon)) {
                        // Example: hasIdentity 1 and two icons give "--" at the start of the text.
                        // The first placeholder is sized 30×18 dp and the second 18×18 dp. With
                        // hasIdentity 0 both are 18×18 dp.
                        if (i == 0 && item.hasIdentity == 1) {
                            suffix?.icon?.let { loadHttpUrl(it, sb, contentTxt, 30, 18) }
                        } else {
                            suffix?.icon?.let { loadHttpUrl(it, sb, contentTxt, 18, 18) }
                        }
                    }
                }
                i++
            }
        }

        val spanUser = SpannableString(item.userName)
        spanUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanUser)
        sb.append(" ")
        // The extra fixed word and the other name are added only when otherName is non-empty;
        // otherwise only the sender name and a space come before the content.
        if (!TextUtils.isEmpty(item.otherName)) {
            sb.append("跟随 ")
            val spanOtherUser = SpannableString(item.otherName)
            spanOtherUser.setSpan(ForegroundColorSpan(Color.parseColor("#FEFFA8")), 0, spanOtherUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(spanOtherUser)
            sb.append(" ")
        }

        val spanContent = SpannableString(item.content)
        spanContent.setSpan(ForegroundColorSpan(Color.parseColor("#FFFFFF")), 0, spanContent.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanContent)
        contentTxt.setText(sb)

        contentTxt.setPadding(ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2),
                ViewUtil.convertDIP2PX(mContext, 5), ViewUtil.convertDIP2PX(mContext, 2))

        contentTxt.setBackgroundResource(R.drawable.shape_in_room_message_bg)
    }


    /**
     * getView is read as nullable because only some layouts contain iv_svga.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        //region 停止SVGA动画
        val svga: SVGAImageView? = holder.getView<SVGAImageView?>(R.id.iv_svga)
        if (svga != null) {
            // stopAnimation(true) also clears the current frame. Dropping the callback means a
            // late animation callback no longer refers to this holder.
            svga.stopAnimation(true)
            svga.callback = null
        }
        //endregion
    }

    /**
     * The base adapter calls this for every bind. All the work is delegated so that colour
     * restoration always runs first.
     */
    override fun convert(holder: BaseViewHolder, item: MsgEntity) {
        bindData(holder, item)
    }


    /**
     * Dispatch uses itemType. Types not listed fall to bindNormal. restoreContentColor must run
     * before any binder, because bindSystemConfigMsg changes the text colour and that colour would
     * otherwise carry over into a reused holder.
     */
    private fun bindData(helper: BaseViewHolder, item: MsgEntity) {
        restoreContentColor(helper)
        when (item.itemType) {
            0 -> bindNormal(helper, item)
            3 -> bindInRoomMsg(helper, item)
            5 -> bindNewEmoji(helper, item)
            6 -> bindGiftData(helper, item)
            8 -> bindSysMsg(helper, item)
            9 -> bindNewTextMsg(helper, item)
            10 -> bindWelComeMessage(helper, item)
            12 -> bindNewTextMsg(helper, item)
            14 -> bindRoomCollectMsgBtn(helper, item)
            15 -> bindSystemConfigMsg(helper, item)
            16 -> bindSystemNotice(helper, item)
            17 -> bindSysNoticeMsg(helper, item)
            20 -> bindSysCharmMsg(helper, item)
            21 -> bindSysCharmMsg(helper, item)
            22 -> bindSysUserMuteMsg(helper, item)
            else -> bindNormal(helper, item)
        }
    }


    /**
     * On the first bind of a holder, the layout's own text colours are stored as a tag on
     * tv_content. Every later bind sets them back. A holder whose layout lacks tv_content is
     * skipped.
     */
    private fun restoreContentColor(helper: BaseViewHolder) {
        val contentTxt: TextView? = helper.getView(R.id.tv_content)
        if (contentTxt == null) return
        // The view's own id serves as the tag key. The stored value is a ColorStateList, so the
        // colour for every state is restored, not just the default.
        val defaultColors: Any? = contentTxt.getTag(R.id.tv_content)
        if (defaultColors is ColorStateList) {
            contentTxt.setTextColor(defaultColors)
        } else {
            contentTxt.setTag(R.id.tv_content, contentTxt.textColors)
        }
    }

    /**
     * Used for type 5. It fills a bubble with decorations, an optional label row, avatar and name,
     * and then plays or shows the emoji animation.
     */
    private fun bindNewEmoji(helper: BaseViewHolder, item: MsgEntity) {
        val iv_head: AvatarView = helper.getView(R.id.iv_head)
        val tv_name: TextView = helper.getView(R.id.tv_name)
        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        val ll_bg: LinearLayout = helper.getView(R.id.ll_bg)

        // An empty base image falls back to the default message shape; otherwise ViewUtils applies
        // the image to ll_bg.
        val bubbleDressImageBase: String? = item.bubbleDressImageBase
        if (TextUtils.isEmpty(bubbleDressImageBase)) {
            ll_bg.setBackgroundResource(R.drawable.shape_chat_room_default_text_msg)
        } else {
            ViewUtils.setBackground(ll_bg, bubbleDressImageBase, true)
        }

        // Each of the four decoration images is hidden when its URL is empty and shown and loaded
        // otherwise. Both cases are handled, so a reused holder never keeps a stale decoration.
        val iv_bubble_1: ImageView = helper.getView(R.id.iv_bubble_1)
        val bubbleDressImage: String? = item.bubbleDressImage
        if (TextUtils.isEmpty(bubbleDressImage)) {
            iv_bubble_1.setVisibility(View.GONE)
        } else {
            iv_bubble_1.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage, iv_bubble_1)
        }

        val iv_bubble_2: ImageView = helper.getView(R.id.iv_bubble_2)
        val bubbleDressImage1: String? = item.bubbleDressImage1
        if (TextUtils.isEmpty(bubbleDressImage1)) {
            iv_bubble_2.setVisibility(View.GONE)
        } else {
            iv_bubble_2.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage1, iv_bubble_2)
        }

        val iv_bubble_3: ImageView = helper.getView(R.id.iv_bubble_3)
        val bubbleDressImage2: String? = item.bubbleDressImage2
        if (TextUtils.isEmpty(bubbleDressImage2)) {
            iv_bubble_3.setVisibility(View.GONE)
        } else {
            iv_bubble_3.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage2, iv_bubble_3)
        }

        val iv_bubble_4: ImageView = helper.getView(R.id.iv_bubble_4)
        val bubbleDressImage3: String? = item.bubbleDressImage3
        if (TextUtils.isEmpty(bubbleDressImage3)) {
            iv_bubble_4.setVisibility(View.GONE)
        } else {
            iv_bubble_4.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage3, iv_bubble_4)
        }

        // userLabel holds a JSON array. An empty value hides the label row; otherwise a fresh
        // horizontal LayoutManager and RoomTextLabelAdapter are created on every bind and then
        // filled.
        val userLabel: String? = item.userLabel
        if (TextUtils.isEmpty(userLabel)) {
            recyclerView.setVisibility(View.GONE)
        } else {
            recyclerView.setVisibility(View.VISIBLE)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setLayoutManager(layoutManager)
            val adapter: RoomTextLabelAdapter = RoomTextLabelAdapter(R.layout.room_text_label_adapter_item)
            recyclerView.adapter = adapter
            val userLabelListBeans: MutableList<UserLabelListBean> = java.util.ArrayList<UserLabelListBean>()
            // Every element is cast to JSONObject, so a non-object element throws
            // ClassCastException. "label" is preferred; otherwise "icon" is stored in the label
            // field; elements with neither are dropped. Example: [{"label":"A"},{"icon":"u"},{}]
            // gives two beans, "A" and "u".
            val jsonArray: JSONArray = JSONObject.parseArray(userLabel)
            for (i in 0 until jsonArray.size) {
                val jsonObject: JSONObject = jsonArray.get(i) as JSONObject
                if (!TextUtils.isEmpty(jsonObject.getString("label"))) {
                    val userLabelListBean: UserLabelListBean = UserLabelListBean()
                    userLabelListBean.setLabel(jsonObject.getString("label"))
                    userLabelListBeans.add(userLabelListBean)
                } else if (!TextUtils.isEmpty(jsonObject.getString("icon"))) {
                    val userLabelListBean: UserLabelListBean = UserLabelListBean()
                    userLabelListBean.setLabel(jsonObject.getString("icon"))
                    userLabelListBeans.add(userLabelListBean)
                }
            }
            adapter.setNewData(userLabelListBeans)
        }
        // headDressSvga is passed with the avatar URL so that AvatarView can draw the frame
        // itself.
        iv_head.setAvatarFromUrl(item.userAvatar, item.headDressSvga)
        tv_name.setText(item.userName)

        val ivSvga: SVGAImageView = helper.getView(R.id.iv_svga)
        val iv_result: ImageView = helper.getView(R.id.iv_result)
        // Once the flag is set, later binds show the static picture in iv_result, and the SVGA
        // view is hidden with its callback cleared.
        if (item.isPlayFinish) { //动画结束直接显示结果
            ImgLoader2.loadImg(mContext, item.picture, iv_result)
            if (iv_result != null) iv_result.setVisibility(View.VISIBLE)
            ivSvga.callback = null
            ivSvga.setVisibility(View.GONE)

        } else {
            val url: String = item.url
            // The suffix test has no dot, so any URL ending in "svga" matches. The flag is set
            // before loading, so this animation is loaded only on this bind; the next bind of the
            // same item shows the picture instead.
            if (url.endsWith("svga")) {
                if (ivSvga != null) ivSvga.setVisibility(View.VISIBLE)
                if (iv_result != null) iv_result.setVisibility(View.GONE)
                item.isPlayFinish = true //置标志为动画结束
                SVGAAnimateLoader.getInstance().loadSVGACache(item.url, WeakReference<SVGAImageView>(ivSvga))
            } else if (url.endsWith("gif")) {
                ivSvga.callback = null
                ivSvga.setVisibility(View.VISIBLE)
                if (iv_result != null) iv_result.setVisibility(View.GONE)
                ImgLoader2.loadImgGifUrl(mContext, item.url, ivSvga)
            } else {
                ivSvga.callback = null
                ivSvga.loops = -1
                ivSvga.setVisibility(View.VISIBLE)
                if (iv_result != null) iv_result.setVisibility(View.GONE)
                SVGAAnimateLoader.getInstance().loadSvga(item.url, WeakReference<SVGAImageView>(ivSvga))
            }
        }
    }

    /**
     * Used for type 15. An optional defColor overrides the whole text colour, and a cached builder
     * adds per-keyword colours.
     */
    private fun bindSystemConfigMsg(helper: BaseViewHolder?, item: MsgEntity) {
        val contentTxt: TextView? = helper?.getView(R.id.tv_content)
        // This runs after restoreContentColor. The override therefore lasts only for this bind,
        // and a reused holder gets its default colour back.
        if (!TextUtils.isEmpty(item.defColor) && contentTxt != null) {
            contentTxt?.setTextColor(Color.parseColor(item.defColor))
        }

        // The spans are built once per item and kept in item.builder. Later binds reuse them, so
        // changing content or colorList afterwards has no effect until builder is reset to null.
        if (item.builder == null) {
            val sb: SpannableStringBuilder = SpannableStringBuilder(item.content)

            //判断是否有关键词
            var keyList: List<SystemConfigMsg.FlutterBean.ColorListBean>? = item.colorList
            if (keyList != null) {
                for (ch: SystemConfigMsg.FlutterBean.ColorListBean in keyList) {
                    var strKey: String? = ch.key
                    // indexOf finds only the first occurrence of each key. Example: content "Win
                    // 100 coins" with key "100" gives start 4 and colours 4 to 7; a second "100"
                    // stays plain. A missing key leaves start at -1, and no span is set.
                    val start: Int = item.content?.indexOf(strKey!!) ?: -1
                    if (start != -1) {
                        // Color.parseColor throws IllegalArgumentException for a colour string it
                        // does not recognise, and that exception escapes this bind.
                        sb.setSpan(ForegroundColorSpan(Color.parseColor(ch.color)), start, start + ch.key.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

            item.builder = sb
        }
        contentTxt?.text = item?.builder
    }


    /**
     * Used for type 14. The icon reflects the current RoomDataCenter room bean: rooms of type 9
     * use is_attention == 1, and all others use getIs_collect.
     */
    private fun bindRoomCollectMsgBtn(helper: BaseViewHolder, item: MsgEntity) {
        val iv_room_collect: ImageView = helper.getView(R.id.iv_room_collect)

        val liveBean: RoomBean? = RoomDataCenter.getInstance().getLiveBean()

        if (liveBean != null && 9 == liveBean.type) {
            val latestLiveBean = RoomDataCenter.getInstance().getLiveBean()
            if (latestLiveBean != null && latestLiveBean.is_attention == 1) {
                iv_room_collect.setImageResource(R.mipmap.icon_room_collet)
            } else {
                iv_room_collect.setImageResource(R.mipmap.icon_room_uncollet)
            }
        } else {
            val latestLiveBean = RoomDataCenter.getInstance().getLiveBean()
            if (latestLiveBean != null && latestLiveBean.getIs_collect()) {
                iv_room_collect.setImageResource(R.mipmap.icon_room_collet)
            } else {
                iv_room_collect.setImageResource(R.mipmap.icon_room_uncollet)
            }
        }

        // The listener is replaced on every bind and reads the room bean again when clicked. It
        // calls the controller and then marks the local bean as followed or collected, without
        // checking any result.
        helper.getView<LinearLayout>(R.id.ll_collect).setOnClickListener(View.OnClickListener {
            val liveBean: RoomBean? = RoomDataCenter.getInstance().getLiveBean()
            if (liveBean != null && 9 == liveBean.type) {
                RoomDataCenter.getInstance().getController().setAttention()
                val latestLiveBean = RoomDataCenter.getInstance().getLiveBean()
                latestLiveBean?.setIs_attention(1)
            } else {
                RoomDataCenter.getInstance().getController().roomCollect()
                val latestLiveBean = RoomDataCenter.getInstance().getLiveBean()
                latestLiveBean?.setIs_collect(1)
            }

            // Posting EventRefreshRoomMsg is what refreshes the list so that the icon above is
            // rebound with the updated flag.
            EventBus.getDefault().post(EventRefreshRoomMsg())
        })

    }

    /**
     * Any GIF emoticons running in tv_content are stopped once the holder leaves the pool of bound
     * views.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val contentTxt: TextView? = holder.getView(R.id.tv_content)
        if (contentTxt != null) {
            GifEmoticonHelper.getInstance().stopGifEmoticon(contentTxt)
        }
        Log.d("小明onViewRecycled", "----onViewRecycled-----")
    }

    /**
     * Used for types 9 and 12. The bubble and label handling match bindNewEmoji, except that the
     * bubble background goes on tv_content itself.
     */
    private fun bindNewTextMsg(helper: BaseViewHolder, item: MsgEntity) {
        val iv_head: AvatarView = helper.getView(R.id.iv_head)
        val tv_name: TextView = helper.getView(R.id.tv_name)
        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        val tv_content: TextView = helper.getView(R.id.tv_content)

        val bubbleDressImageBase: String? = item.bubbleDressImageBase
        if (TextUtils.isEmpty(bubbleDressImageBase)) {
            tv_content.setBackgroundResource(R.drawable.shape_chat_room_default_text_msg)
        } else {
            ViewUtils.setBackground(tv_content, bubbleDressImageBase, true)
        }

        val iv_bubble_1: ImageView = helper.getView(R.id.iv_bubble_1)
        val bubbleDressImage: String? = item.bubbleDressImage
        if (TextUtils.isEmpty(bubbleDressImage)) {
            iv_bubble_1.setVisibility(View.GONE)
        } else {
            iv_bubble_1.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage, iv_bubble_1)
        }

        val iv_bubble_2: ImageView = helper.getView(R.id.iv_bubble_2)
        val bubbleDressImage1: String? = item.bubbleDressImage1
        if (TextUtils.isEmpty(bubbleDressImage1)) {
            iv_bubble_2.setVisibility(View.GONE)
        } else {
            iv_bubble_2.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage1, iv_bubble_2)
        }

        val iv_bubble_3: ImageView = helper.getView(R.id.iv_bubble_3)
        val bubbleDressImage2: String? = item.bubbleDressImage2
        if (TextUtils.isEmpty(bubbleDressImage2)) {
            iv_bubble_3.setVisibility(View.GONE)
        } else {
            iv_bubble_3.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage2, iv_bubble_3)
        }

        val iv_bubble_4: ImageView = helper.getView(R.id.iv_bubble_4)
        val bubbleDressImage3: String? = item.bubbleDressImage3
        if (TextUtils.isEmpty(bubbleDressImage3)) {
            iv_bubble_4.setVisibility(View.GONE)
        } else {
            iv_bubble_4.setVisibility(View.VISIBLE)
            ImgLoader2.loadImg(mContext, bubbleDressImage3, iv_bubble_4)
        }

        val userLabel: String? = item.userLabel
        if (TextUtils.isEmpty(userLabel)) {
            recyclerView.setVisibility(View.GONE)
        } else {
            recyclerView.setVisibility(View.VISIBLE)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setLayoutManager(layoutManager)
            val adapter: RoomTextLabelAdapter = RoomTextLabelAdapter(R.layout.room_text_label_adapter_item)
            recyclerView.adapter = adapter
            val userLabelListBeans: MutableList<UserLabelListBean> = java.util.ArrayList<UserLabelListBean>()
            val jsonArray: JSONArray = JSONObject.parseArray(userLabel)
            for (i in 0 until jsonArray.size) {
                val jsonObject: JSONObject = jsonArray.get(i) as JSONObject
                if (!TextUtils.isEmpty(jsonObject.getString("label"))) {
                    val userLabelListBean: UserLabelListBean = UserLabelListBean()
                    userLabelListBean.setLabel(jsonObject.getString("label"))
                    userLabelListBeans.add(userLabelListBean)
                } else if (!TextUtils.isEmpty(jsonObject.getString("icon"))) {
                    val userLabelListBean: UserLabelListBean = UserLabelListBean()
                    userLabelListBean.setLabel(jsonObject.getString("icon"))
                    userLabelListBeans.add(userLabelListBean)
                }
            }
            adapter.setNewData(userLabelListBeans)
        }
        iv_head.setAvatarFromUrl(item.userAvatar, item.headDressSvga)
        tv_name.setText(item.userName)
        val sb: SpannableStringBuilder = SpannableStringBuilder()
        // The mention prefix depends on item.type, not on itemType. The string resource is
        // formatted with the target user's name, and the prefix is placed before the content.
        if (item.type == 9) {
            val atString: String = mContext.getString(R.string.trtcvoiceroom_toast_remind_user, item.toUserInfo.userName)
            sb.append(atString + item.content)
            val string: String = sb.toString()
            // The mention is at the start of the text, and indexOf finds it there even when the
            // content repeats it.
            val start: Int = string.indexOf(atString)
            sb.setSpan(ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.white_70)), start, start + atString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            sb.append(item.content)
        }
        tv_content.setText(sb)
    }

    /**
     * Appends the sender name with its own semi-transparent colour span. bindNormal later places a
     * white span over the same range.
     */
    private fun bindNickName(sb: SpannableStringBuilder, item: MsgEntity) {
        val spannable1 = ForegroundColorSpan(Color.parseColor("#B3FBFBFC"))
        var spanUser = SpannableString(item.userName)
        spanUser.setSpan(spannable1, 0, spanUser.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb.append(spanUser)
    }

    /**
     * Used for type 0 and any unlisted type. The built text is cached in item.builder, so the name
     * lookup and spans run only on the first bind of each item.
     */
    private fun bindNormal(helper: BaseViewHolder, item: MsgEntity) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        if (item.builder == null) {
            val sb: SpannableStringBuilder = SpannableStringBuilder()
            bindNormalText(sb, item)
            //用户名设为白色
            val index: Int = sb.toString().indexOf(if (item.userName == null) "!@#$%^&*!#123" else item.userName)
            // Items whose type is 8 keep only the nickname colour from bindNickName.
            if (index != -1 && item.type != 8) {
                val spannable1 = ForegroundColorSpan(Color.parseColor("#FFFFFF"))
                sb.setSpan(spannable1, index, index + item.userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            item.builder = sb
        }
        contentTxt.text = item.builder
    }

    /**
     * Produces "name:content" with no space after the colon.
     */
    private fun bindNormalText(sb: SpannableStringBuilder, item: MsgEntity) {
        bindNickName(sb, item)
        sb.append(":")
        sb.append(item.content)
    }

    /**
     * Used for type 10. It works like bindSystemNotice, with a different colour over the whole
     * content.
     */
    private fun bindWelComeMessage(helper: BaseViewHolder, item: MsgEntity?) {
        val contentTxt: TextView = helper.getView(R.id.tv_content)
        val sb: SpannableStringBuilder = SpannableStringBuilder()

        if (!TextUtils.isEmpty(item?.content)) {
            sb.append(item?.content)
            item?.content?.let { sb.setSpan(ForegroundColorSpan(Color.parseColor("#FFE076")), 0, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }

        contentTxt.text = sb
    }

    /**
     * Used for type 6. The four decorations are always hidden and the default background is always
     * set, because this type shares its layout with types 9 and 12, which may have shown them.
     */
    private fun bindGiftData(helper: BaseViewHolder, item: MsgEntity) {
        val iv_head: AvatarView = helper.getView(R.id.iv_head)
        val tv_name: TextView = helper.getView(R.id.tv_name)
        val recyclerView: RecyclerView = helper.getView(R.id.recycler)
        val tv_content: TextView = helper.getView(R.id.tv_content)

        tv_content.setBackgroundResource(R.drawable.shape_chat_room_default_text_msg)

        val iv_bubble_1: ImageView = helper.getView(R.id.iv_bubble_1)
        iv_bubble_1.setVisibility(View.GONE)

        val iv_bubble_2: ImageView = helper.getView(R.id.iv_bubble_2)
        iv_bubble_2.setVisibility(View.GONE)

        val iv_bubble_3: ImageView = helper.getView(R.id.iv_bubble_3)
        iv_bubble_3.setVisibility(View.GONE)

        val iv_bubble_4: ImageView = helper.getView(R.id.iv_bubble_4)
        iv_bubble_4.setVisibility(View.GONE)

        val userLabel: String? = item.userLabel
        if (TextUtils.isEmpty(userLabel)) {
            recyclerView.setVisibility(View.GONE)
        } else {
            recyclerView.setVisibility(View.VISIBLE)
            val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.setLayoutManager(layoutManager)
            val adapter: RoomTextLabelAdapter = RoomTextLabelAdapter(R.layout.room_text_label_adapter_item)
            recyclerView.adapter = adapter
            val userLabelListBeans: MutableList<UserLabelListBean> = java.util.ArrayList<UserLabelListBean>()
            val jsonArray: JSONArray = JSONObject.parseArray(userLabel)
            for (i in 0 until jsonArray.size) {
                val jsonObject: JSONObject = jsonArray.get(i) as JSONObject
                if (!TextUtils.isEmpty(jsonObject.getString("label"))) {
                    val userLabelListBean: UserLabelListBean = UserLabelListBean()
                    userLabelListBean.setLabel(jsonObject.getString("label"))
                    userLabelListBeans.add(userLabelListBean)
                } else if (!TextUtils.isEmpty(jsonObject.getString("icon"))) {
                    val userLabelListBean: UserLabelListBean = UserLabelListBean()
                    userLabelListBean.setLabel(jsonObject.getString("icon"))
                    userLabelListBeans.add(userLabelListBean)
                }
            }
            adapter.setNewData(userLabelListBeans)
        }
        iv_head.setAvatarFromUrl(item.userAvatar, item.headDressSvga)
        tv_name.setText(item.userName)
        // A non-null builder is shown as is. The text built in this branch is not stored in
        // item.builder, so it is rebuilt on every bind while builder stays null.
        if (item.builder == null) {
            val sb: SpannableStringBuilder = SpannableStringBuilder()
            val giftInfo: MessageGiftBean = item.giftInfo
            val count: Int = giftInfo.giftCount
            val targetUser: String? = item.toUserInfo.userName
            val giftName: String? = giftInfo.giftName
            // Each span's range is taken from sb.length before and after the append. Example:
            // target "Amy" gives "送给 Amy", with start 3 and end 6 covering only the name.
            sb.append("送给").append(" ")
            var start: Int = sb.length
            sb.append(targetUser)
            var end: Int = sb.length
            val spannable1 = ForegroundColorSpan(Color.parseColor("#69F8FF"))
            sb.setSpan(spannable1, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.append(" ")
            // When giftType is 2, the text continues after the gift, count and icon with a fixed
            // phrase, followed by every entry of luckyGift.
            if (2 == item.giftType) {
                start = sb.length
                // toString turns a null giftName into the text "null"; the other branch appends
                // giftName without it.
                sb.append(giftName.toString())
                end = sb.length
                val spannable = ForegroundColorSpan(Color.parseColor("#F9FF20"))
                sb.setSpan(spannable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val giftIcon: String? = giftInfo.giftIcon
                if (!TextUtils.isEmpty(giftIcon)) { //图标
                    loadHttpUrl(giftIcon, sb, tv_content, 24, 24)
                }
                start = sb.length
                sb.append("x" + count)
                end = sb.length
                sb.setSpan(ForegroundColorSpan(Color.parseColor("#F9FF20")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.append(" 开出 ")
                val luckyGift: List<MessageGiftBean>? = item.luckyGift
                if (luckyGift != null) {
                    var i = 0
                    for (luckyGiftInfo: MessageGiftBean in luckyGift) {
                        i++
                        start = sb.length
                        sb.append(luckyGiftInfo.giftName)
                        end = sb.length
                        sb.setSpan(ForegroundColorSpan(Color.parseColor("#F9FF20")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.append(" ")
                        //图标
                        if (!TextUtils.isEmpty(luckyGiftInfo.giftIcon)) {
                            loadHttpUrl(luckyGiftInfo.giftIcon, sb, tv_content, 24, 24)
                        }
                        start = sb.length
                        // i is incremented before this test, so every entry except the last gets
                        // the "、" separator. Example: two entries give "A -x1、B -x3", where "-" is
                        // the icon placeholder present only when an icon URL exists.
                        if (i < item.luckyGift.size) {
                            sb.append("x" + luckyGiftInfo.giftCount + "、")
                        } else {
                            sb.append("x" + luckyGiftInfo.giftCount)
                        }
                        end = sb.length
                        sb.setSpan(ForegroundColorSpan(Color.parseColor("#F9FF20")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        sb.append("")
                    }
                }
            } else {
                start = sb.length
                sb.append(giftName)
                end = sb.length
                val spannable = ForegroundColorSpan(Color.parseColor("#F9FF20"))
                sb.setSpan(spannable, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val giftIcon: String? = giftInfo.giftIcon
                if (!TextUtils.isEmpty(giftIcon)) { //图标
                    loadHttpUrl(giftIcon, sb, tv_content, 24, 24)
                }
                start = sb.length
                sb.append("x" + count)
                end = sb.length
                sb.setSpan(ForegroundColorSpan(Color.parseColor("#F9FF20")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            tv_content.text = sb
        } else {
            tv_content.text = item.builder
        }
    }

    /**
     * Appends one "-" character and covers it with a CustomImageSpan sized w×h dp converted to
     * pixels. The span receives the URL and the TextView, so anything appended afterwards starts
     * after the placeholder.
     */
    private fun loadHttpUrl(giftIcon: String?, sb: SpannableStringBuilder, tv_content: TextView, w: Int, h: Int) {
        val start_iv: Int = sb.length
        sb.append("-")
        val width: Int = ViewUtil.convertDIP2PX(mContext, w)
        val height: Int = ViewUtil.convertDIP2PX(mContext, h)
        // A fully transparent ColorDrawable is the drawable the span starts with.
        val colorDrawable: ColorDrawable = ColorDrawable(0) // 透明色
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at the placeholder's start join the span,
        // while text appended after it stays outside.
        sb.setSpan(CustomImageSpan(colorDrawable, tv_content, giftIcon, width, height), start_iv, sb.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
