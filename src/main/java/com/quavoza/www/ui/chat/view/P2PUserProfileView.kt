/*
 * Shows a chat match card that sets the current user's avatar beside another user's profile. The
 * layout is inflated once, when the view is built, and attached to this FrameLayout. setData then
 * fills it from one RespChatProfile.Profile. The sex code picks the look icon and the pronoun, and
 * empty text fields hide their rows. Photos fill the ImageView children of the photo container,
 * and tapping the look icon opens the other user's home page.
 */
package com.quavoza.www.ui.chat.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.LayoutUserMatchMsgBinding
import com.quavoza.www.net.bean.resp.RespChatProfile
import com.quavoza.www.room.Navigator
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil

class P2PUserProfileView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each shorter constructor passes null or zero defaults down to the four-argument primary
     * constructor.
     */
    constructor(context: Context): this(context, null)
    constructor(context: Context, set: AttributeSet?): this(context, set, 0)
    constructor(context: Context, set: AttributeSet?, i: Int): this(context, set, i, 0)

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child at construction.
     */
    private val binding = LayoutUserMatchMsgBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(respChatProfile: RespChatProfile.Profile) {
        // Only sex == 1 takes the first branch; 0 or any other code falls to the else branch, and
        // the pronoun below uses the same rule.
        if(1 == respChatProfile.sex) {
            //男
            binding.ivLook?.setImageResource(R.mipmap.ic_look_other_user_boy)
        } else {
            //女
            binding.ivLook?.setImageResource(R.mipmap.ic_look_other_user_profile)
        }

        // The left image takes the avatar from CommonInfoProvider and the right one takes the
        // profile's avatar; both get the same query suffix.
        ImgLoader2.loadImg(context, CommonInfoProvider.getAvatar(),  binding.ivLeft,  "?imageMogr2/format/webp" + "/thumbnail/100x100/iradius/50")
        ImgLoader2.loadImg(context, respChatProfile.avatar,  binding.ivRight,  "?imageMogr2/format/webp" + "/thumbnail/100x100/iradius/50")


        binding.apply {
            // TextUtils.isEmpty treats null as empty, so a missing field hides its row; setting
            // VISIBLE explicitly undoes a GONE left by an earlier call.
            if (TextUtils.isEmpty(respChatProfile.interest)) {
                layoutInterest.visibility = View.GONE
            } else {
                layoutInterest.visibility = View.VISIBLE
                tvInterest.text = respChatProfile.interest
            }

            if (TextUtils.isEmpty(respChatProfile.hometown)) {
                layoutHometown.visibility = View.GONE
            } else {
                layoutHometown.visibility = View.VISIBLE
                tvHometown.text = respChatProfile.hometown
            }

            if (TextUtils.isEmpty(respChatProfile.vogue)) {
                layoutVogue.visibility = View.GONE
            } else {
                layoutVogue.visibility = View.VISIBLE
                tvVogue.text = respChatProfile.vogue
            }

            tvSex.text = (if(respChatProfile.sex == 1) "他" else "她") + "今年："
            // A zero or negative age falls back to 18, so age 0 is shown as 18 followed by the
            // suffix.
            tvAge.text =  (if(respChatProfile.age > 0) respChatProfile.age else 18).toString() + "岁"

            // imgList gathers only the URLs actually loaded, in child order, and every click
            // listener reads it at tap time.
            val imgList:ArrayList<String> = ArrayList()
            val photoList: List<String> = respChatProfile.photo_list
            if (!CollectionUtils.isEmpty(photoList)) {
                layoutImg.visibility = View.VISIBLE
                // With 3 photos and 6 ImageView children, children 0–2 show photos and 3–5 are
                // hidden; photos beyond the child count are ignored, and non-ImageView children
                // are left alone.
                for (i in 0 until layoutImg.childCount) {
                    val child = layoutImg.getChildAt(i)
                    if (child is ImageView) {
                        val index = i
                        child.setOnClickListener { view ->
                            if (!CollectionUtils.isEmpty(imgList)) {
                                Navigator.navToShowImage(view.context, imgList, index)
                            }
                        }
                        if (!CollectionUtils.isEmpty(photoList)
                            && i < photoList.size
                        ) {
                            child.visibility = View.VISIBLE
                            ImgLoader2.loadImg(context, photoList[i],  child)
                            imgList.add(photoList[i])
                        } else {
                            child.visibility = View.GONE
                        }
                    }
                }
            } else {
                layoutImg.visibility = View.GONE
            }

            // Tapping does nothing when the nickname is longer than six characters, starts with
            // the six-character prefix and has a remainder that passes StringUtil.isInt. For
            // example, the prefix followed by 123 returns early. Every other nickname navigates,
            // and a null uid is sent as an empty string.
            binding.ivLook?.setOnClickListener {

                if (respChatProfile.nickname.length > 6) {
                    if (respChatProfile.nickname.startsWith("临时用户LS")) {
                        val src = respChatProfile.nickname.substring(
                            6,
                            respChatProfile.nickname.length
                        )
                        if (StringUtil.isInt(src)) {
                            return@setOnClickListener
                        }
                    }
                    Navigator.navToUserHome(context, respChatProfile.uid?:"")
                } else {
                    Navigator.navToUserHome(context, respChatProfile.uid?:"")
                }
            }
        }
    }


}
