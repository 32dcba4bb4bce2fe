/*
 * Binds a feed of dynamic posts into a RecyclerView, picking each row's layout from the item type
 * of its DynamicModule: text only, one image, two or three images, or a video. For each row,
 * convert takes the RespDynamic out of the module, fills the shared header and footer, then binds
 * the body that matches the view type. Image clicks store the post's uid under "dynamic_chat_id"
 * in NativeDataHolder and open the Diooto viewer, using the row's image views as its source views.
 * Like taps change the RespDynamic in place and report through dynamicClickListener, which is also
 * used for the three-dot report action.
 */
package com.quavoza.www.ui.adapter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.quavoza.common.views.FixCircleImageView
import com.quavoza.www.R
import com.quavoza.www.net.bean.resp.DynamicModule
import com.quavoza.www.net.bean.resp.RespDynamic
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.ShowAllTextView
import com.quavoza.www.ui.widget.view.DrawableTextView
import com.quavoza.www.ui.widget.view.TouchDownButton
import com.quavoza.www.ui.widget.view.VideoView
import com.quavoza.www.ui.widget.view.diooto.Diooto
import com.quavoza.www.ui.widget.view.diooto.config.DiootoConfig
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil

/**
 * Starts with an empty list, so rows come only from data handed to the adapter later.
 */
class DyanmicListAdapter(type: String) : BaseMultiItemQuickAdapter<DynamicModule?, BaseViewHolder?>(ArrayList()) {

    /**
     * Receives row events; onDynamicLickClick gets the new favour_status, which setBottom sets to
     * 1 after liking and 2 after unliking.
     */
    interface OnDynamicClickListener {
        fun onDynamicReportClick(dynamicId: String, uid: String, position: Int)
        fun onDynamicLickClick(dynamicId: String, status: Int)
    }

    /**
     * When this is null, report and like taps still update the row but no event leaves the
     * adapter.
     */
    var dynamicClickListener: OnDynamicClickListener? = null

    /**
     * Each type maps to one layout; note that 7 is the horizontal video and 6 the vertical one,
     * and type 6 or 7 both go through bindVideo in convert.
     */
    init {
        addItemType(1, R.layout.item_dynamic_text)
        addItemType(2, R.layout.item_dynamic_one_img_horizontal)
        addItemType(3, R.layout.item_dynamic_one_img_vertical)
        addItemType(4, R.layout.item_dynamic_two_img_new)
        addItemType(5, R.layout.item_dynamic_three_img_new)
        addItemType(7, R.layout.item_dynamic_horizontal_video)
        addItemType(6, R.layout.item_dynamic_vertical_video)
    }

    /**
     * Resets the player when a row leaves the window so that a recycled holder does not keep an
     * old video running; rows without a video_player view get null and skip the reset.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val v = holder.getView<StandardGSYVideoPlayer>(R.id.video_player)
        v?.onVideoReset()
    }

    override fun convert(helper: BaseViewHolder?, item: DynamicModule?) {
        // Data that is not a RespDynamic becomes null, and every binding helper below receives
        // that null.
        val dynamic = if (item?.data is RespDynamic) item.data as RespDynamic else null

        setHeader(helper, dynamic)
        setBottom(helper, dynamic)

        // The view type is looked up by the holder's layoutPosition, with position 0 used if the
        // holder is null.
        when (getItemViewType(helper?.layoutPosition ?: 0)) {
            1 -> {
                bindText(helper, dynamic)
            }
            2, 3 -> {
                bindText(helper, dynamic)
                bindOnImg(helper, dynamic)
            }
            4 -> {
                bindText(helper, dynamic)
                bindTwoImg(helper, dynamic)
            }
            5 -> {
                bindText(helper, dynamic)
                bindThreeImg(helper, dynamic)
            }
            6, 7 -> {
                bindText(helper, dynamic)
                bindVideo(helper, dynamic)
            }
        }
    }

    /**
     * Configures the player for list use: back button and title hidden, a cover shown on pause,
     * and a new cover ImageView built on every bind.
     */
    private fun bindVideo(helper: BaseViewHolder?, item: RespDynamic?) {
        val videoView = helper?.getView<VideoView>(R.id.video_player)
        videoView?.showPauseCover = true
        val backButton: ImageView? = videoView?.backButton
        backButton?.visibility = View.GONE
        val title: TextView? = videoView?.titleTextView
        title?.visibility = View.GONE
        videoView?.thumbPlay = true
        val imageView = ImageView(mContext)
        // Expects item_list to have an entry at index 0; a null list or a null thumb falls back to
        // an empty URL.
        ImgLoader2.loadImg(mContext, item?.item_list?.get(0)?.thumb ?: "", imageView)
        videoView?.thumbImageView = imageView
    }

    /**
     * Binds one large left image and two right images; the parent layout is cleared first so that
     * placeholder views added by navToImgageShow on an earlier click do not pile up on a recycled
     * row.
     */
    private fun bindThreeImg(helper: BaseViewHolder?, item: RespDynamic?) {
        val imgLeft = helper?.getView<ImageView>(R.id.iv_img_left)
        val imgRightTop = helper?.getView<ImageView>(R.id.iv_img_right_top)
        val imgRightBottom = helper?.getView<ImageView>(R.id.iv_right_btm)
        val tvCount = helper?.getView<TextView>(R.id.tv_count)
        val clParent = helper?.getView<ConstraintLayout>(R.id.image_parent)
        clParent?.removeAllViews()
        // distinct tag ranges per image slot
        imgLeft?.tag = 300000 + (helper?.layoutPosition ?: 0)
        // At layoutPosition 4 the three tags become 300004, 400004 and 500004, so no two slots in
        // the list share a tag.
        imgRightTop?.tag = 400000 + (helper?.layoutPosition ?: 0)
        imgRightBottom?.tag = 500000 + (helper?.layoutPosition ?: 0)
        val ss = arrayOfStrings(item)
        imgLeft?.let {
            ImgLoader2.loadImg(mContext, item?.item_list?.get(0)?.content ?: "", it)
            it.setOnClickListener {
                NativeDataHolder.saveData(
                    "dynamic_chat_id",
                    item?.uid
                )
                // The views array is in the same order as ss, so index i of the viewer matches the
                // view for URL i.
                val views = arrayOf<View>(imgLeft!!, imgRightTop!!, imgRightBottom!!)
                navToImgageShow(ss, 0, views, clParent)
            }
        }
        imgRightTop?.let {
            // The two right images request a 300x300 webp thumbnail through the URL suffix, while
            // the left image loads without one.
            ImgLoader2.loadImg(mContext, item?.item_list?.get(1)?.content ?: "", it,"?imageMogr2/format/webp/thumbnail/300x300")
            it.setOnClickListener {
                NativeDataHolder.saveData(
                    "dynamic_chat_id",
                    item?.uid
                )
                val views = arrayOf<View>(imgLeft!!, imgRightTop!!, imgRightBottom!!)
                navToImgageShow(ss, 1, views, clParent)
            }
        }
        imgRightBottom?.let {
            ImgLoader2.loadImg(mContext, item?.item_list?.get(2)?.content ?: "", it,"?imageMogr2/format/webp/thumbnail/300x300")
            it.setOnClickListener {
                NativeDataHolder.saveData(
                    "dynamic_chat_id",
                    item?.uid
                )
               val views = arrayOf<View>(imgLeft!!, imgRightTop!!, imgRightBottom!!)
                navToImgageShow(ss, 2, views, clParent)
            }
        }
        tvCount?.let {
            // With five items the label reads "5张" and is shown; with three or fewer it is cleared
            // and hidden.
            if (item?.item_list != null && item.item_list!!.size > 3) {
                it.text = "${item.item_list!!.size}张"
                it.visibility = View.VISIBLE
            } else {
                it.text = ""
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the URL list from every entry, not only the ones on screen, with null content
     * becoming an empty string and a null post giving an empty array.
     */
    private fun arrayOfStrings(item: RespDynamic?): Array<String> = Array(item?.item_list?.size ?: 0) { i -> item?.item_list?.get(i)?.content ?: "" }

    /**
     * Needs entries at index 0 and 1; each image also gets its URL as transitionName.
     */
    private fun bindTwoImg(helper: BaseViewHolder?, item: RespDynamic?) {
        val imgLeft = helper?.getView<ImageView>(R.id.iv_img_left)
        val imgRigth = helper?.getView<ImageView>(R.id.iv_img_right)
        val imgLeftUrl = item?.item_list?.get(0)?.content?:""
        val imgRightUrl = item?.item_list?.get(1)?.content?:""
        // distinct tag ranges per image slot
        imgLeft?.tag = 100000 + (helper?.layoutPosition ?: 0)
        imgRigth?.tag = 200000 + (helper?.layoutPosition ?: 0)
        val ss = arrayOfStrings(item)
        imgLeft?.let {
            it.transitionName = imgLeftUrl
            ImgLoader2.loadImg(mContext, imgLeftUrl, it,"?imageMogr2/format/webp/thumbnail/300x300")
            it.setOnClickListener {
                NativeDataHolder.saveData(
                    "dynamic_chat_id",
                    item?.uid
                )
                val views = arrayOf<View>(imgLeft!!, imgRigth!!)
                navToImgageShow(ss, 0, views)
            }
        }
        imgRigth?.let {
            it.transitionName = imgRightUrl
            ImgLoader2.loadImg(mContext, imgRightUrl, it,"?imageMogr2/format/webp/thumbnail/300x300")
            it.setOnClickListener {
                NativeDataHolder.saveData(
                    "dynamic_chat_id",
                    item?.uid
                )
                val views = arrayOf<View>(imgLeft!!, imgRigth!!)
                navToImgageShow(ss, 1, views)
            }
        }
    }

    /**
     * Shows the first entry only; its tag is the row's layoutPosition.
     */
    private fun bindOnImg(helper: BaseViewHolder?, item: RespDynamic?) {
        val imgView = helper?.getView<ImageView>(R.id.iv_img)
        val ss = arrayOfStrings(item)
        imgView?.let { iv ->
            ImgLoader2.loadImg(mContext, item?.item_list?.get(0)?.content ?: "", iv)
            iv.tag = helper?.layoutPosition
            iv.setOnClickListener {
                NativeDataHolder.saveData(
                    "dynamic_chat_id",
                    item?.uid
                )
                // No parent is passed here, so any placeholders created for extra URLs are not
                // attached to the layout.
                navToImgageShow(ss, 0, arrayOf<View>(iv))
            }
        }
    }

    /**
     * Pads the view list until there is one source view per URL before opening the viewer. With 3
     * views and 5 URLs, count is 2 and placeholders are made for indices 3 and 4, each loading its
     * own URL.
     */
    private fun navToImgageShow(imageUrls: Array<String>, position: Int,views: Array<View>,clParent: ViewGroup?=null) {
        val viewList = mutableListOf<View>()
        for (view in views) {
            viewList.add(view)
        }
        // add hidden placeholder views for images beyond the visible ones
        if (views.size<imageUrls.size){
            val count=imageUrls.size-views.size
            for (i in 0 until count){
                val len=views.size+i
                val imageView = ImageView(mContext)
                imageView.scaleType=ImageView.ScaleType.CENTER_CROP
               val url= imageUrls[len]
                ImgLoader2.loadImg(mContext, url, imageView)
                // Each placeholder's tag is its URL index multiplied by a fixed constant.
                imageView.tag = len * 10066329
                // Placeholders fill the parent and are removed by removeAllViews the next time
                // bindThreeImg binds this row.
                clParent?.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                viewList.add(imageView)
            }
        }
        // Opens at the tapped position with the indicator hidden and immersive mode on; each page
        // shows the URL at the index Diooto passes in.
        Diooto(mContext)
            .indicatorVisibility(View.GONE)
            .urls(imageUrls)
            .type(DiootoConfig.PHOTO)
            .immersive(true)
            .position(position, 0)
            .views(viewList.toTypedArray())
            .loadPhotoBeforeShowBigImage { photoView, i1 ->
                photoView.displayImage(imageUrls[i1])
                // Returning false leaves the long press unconsumed.
                photoView.setOnLongClickListener {
                    false
                }
            }
            .start()
    }

    /**
     * A null or empty content hides the text view; otherwise the text is applied through post, so
     * it runs on a later main-thread pass rather than during binding.
     */
    private fun bindText(helper: BaseViewHolder?, item: RespDynamic?) {
        val tvContent = helper?.getView<ShowAllTextView>(R.id.tv_content)
        if (TextUtils.isEmpty(item?.content)) {
            tvContent?.visibility = View.GONE
        } else {
            tvContent?.visibility = View.VISIBLE
            tvContent?.post {
                tvContent?.myText = item?.content
            }
        }
    }

    private fun setHeader(helper: BaseViewHolder?, item: RespDynamic?) {
        val avatar = helper?.getView<FixCircleImageView>(R.id.avatar)
        val name = helper?.getView<TextView>(R.id.name)
        val creatTime = helper?.getView<TextView>(R.id.tv_creat_time)
        val tvAddress = helper?.getView<DrawableTextView>(R.id.tv_address)
        val viewSexAge = helper?.getView<ImageView>(R.id.view_sex_age)
        avatar?.let {
            // The avatar URL gets a suffix that asks for a 100x100 webp thumbnail with a rounded
            // radius.
            ImgLoader2.loadImg(mContext, item?.avatar, it,"?imageMogr2/format/webp/thumbnail/100x100/iradius/50")
        }
        name?.text = item?.nickname
        // A missing created_at is passed as 0 and compared against the current time in
        // milliseconds.
        creatTime?.text = TimeUtil.getTraceTimeStr(item?.created_at ?: 0, System.currentTimeMillis())
        val addressNoEx = TextUtils.isEmpty(item?.address)
        tvAddress?.text = if (addressNoEx) "" else item?.address
        tvAddress?.visibility = if (addressNoEx) View.GONE else View.VISIBLE
        avatar?.setOnClickListener {
            Navigator.navToUserHome(mContext, item?.uid)
        }
        name?.setOnClickListener {
            Navigator.navToUserHome(mContext, item?.uid)
        }
        // Only sex == 2 picks the girl icon; any other value, including a null post, picks the boy
        // icon.
        val sexDrawable = if (item?.sex == 2) {
            R.mipmap.ic_mine_sex_girl
        } else {
            R.mipmap.ic_mine_sex_boy
        }
        viewSexAge?.setImageResource(sexDrawable)
    }

    /**
     * Binds counts, the in-room badge and footer clicks; the like handler updates the same
     * RespDynamic object that later binds read.
     */
    private fun setBottom(helper: BaseViewHolder?, item: RespDynamic?) {
        val btnCommit = helper?.getView<TouchDownButton>(R.id.btn_comment)
        val imgLike = helper?.getView<TouchDownButton>(R.id.btn_like)
        val tvCommitNum = helper?.getView<TextView>(R.id.tv_comment_num)
        val tvLikeNum = helper?.getView<TextView>(R.id.tv_like_num)
        val isInRoomCommit = helper?.getView<LinearLayout>(R.id.ll_is_in_room)
        val ivDot = helper?.getView<ImageView>(R.id.iv_dot)//点击三个点
        ivDot?.setOnClickListener{
            dynamicClickListener?.let {
                it.onDynamicReportClick(item?.id?:"",item?.uid?:"",helper!!.layoutPosition)
            }
        }
        // A nonzero this_room_id shows the badge, and tapping it joins that room with the fixed
        // argument "10".
        if (item != null && item.this_room_id != 0) {
            isInRoomCommit?.visibility = View.VISIBLE
            isInRoomCommit?.setOnClickListener {
                Navigator.navToJoinLiveChatRoom(mContext, item.this_room_id, "10", item.uid)
            }
        } else {
            isInRoomCommit?.visibility = View.GONE
        }
        imgLike?.setBackgroundResource(if (null != item && item.favour_status == 1) R.mipmap.ic_dynamic_like else R.mipmap.ic_dynamic_un_like)
        // The comment button opens the detail screen with true, while a tap on the whole row opens
        // it with false.
        btnCommit?.setOnClickListener {
            Navigator.navToDynamicDetail(mContext, item?.id, true, item)
        }
        // Updates the like locally before the listener is told. With favour_status 1 and
        // favour_num 3, the status becomes 2 and the count 2, the listener gets (id, 2), the icon
        // switches to unliked and the label reads "2". From status 2 with count 0, the status
        // becomes 1 and the count 1.
        imgLike?.setOnClickListener {
            var favour_num = item?.favour_num ?: 0
            //点赞
            if (null != item && item.favour_status == 1) { //已点赞 取消
                item.favour_status = 2
                favour_num -= 1
                item.favour_num = favour_num
            } else { //未点赞请求点赞
                item?.favour_status = 1
                favour_num += 1
                item?.favour_num = favour_num
            }
            dynamicClickListener?.let {
                it.onDynamicLickClick(item?.id ?: "",item?.favour_status ?: 1)
            }
            imgLike?.setBackgroundResource(if (item?.favour_status == 1) R.mipmap.ic_dynamic_like else R.mipmap.ic_dynamic_un_like)
            if (item?.favour_num!! > 0) {
                tvLikeNum?.text = "${item.favour_num}"
            } else {
                // A count of zero or less shows a single space rather than "0"; the comment count
                // below follows the same rule.
                tvLikeNum?.text = " "
            }
        }
        val comment_num = item?.comment_num!!
        if (comment_num > 0) {
            tvCommitNum?.text = "$comment_num"
        } else {
            tvCommitNum?.text = " "
        }
        val favour_num = item?.favour_num!!
        if (favour_num > 0) {
            tvLikeNum?.text = "$favour_num"
        } else {
            tvLikeNum?.text = " "
        }
        helper?.itemView?.setOnClickListener {
            Navigator.navToDynamicDetail(mContext, item?.id, false, item)
        }
    }
}
