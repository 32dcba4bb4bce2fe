/*
 * Shows a member number in one of two modes: as plain "ID: …" text, or as a grade badge image with
 * the number drawn over it. Styled attributes read once at construction set the text view's size,
 * background and color. setData(member_no, memberNoInfo) then picks the mode and sizes the badge
 * from the number's length.
 */
package com.quavoza.www.ui.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.quavoza.www.R
import com.quavoza.www.databinding.RoomMemberNoViewBinding
import com.quavoza.www.net.bean.resp.MemberNoInfo
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

class RoomMemberNoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = RoomMemberNoViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // A value of zero means the attribute is not set, so each of the three values below is
        // applied only when it is non-zero.
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.MemberNoView)
        val textSize = typedArray.getDimension(R.styleable.MemberNoView_member_no_text_size,0f)
        val bgRes = typedArray.getResourceId(R.styleable.MemberNoView_member_no_bg,0)
        val textColor = typedArray.getColor(R.styleable.MemberNoView_member_no_text_color,0)
        typedArray.recycle()
        if (textSize != 0f){
            binding.tvMemberNo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        if (bgRes != 0){
            binding.tvMemberNo?.setBackgroundResource(bgRes)
        }

        if (textColor != 0){
            binding.tvMemberNo?.setTextColor(textColor)
        }

        setData()
    }

    fun setData(member_no:String, memberNoInfo: MemberNoInfo?) {
        // Text mode is used when there is no info or the number has 7 or more characters. It shows
        // the separate member_no argument rather than memberNoInfo.member_no. Both backgrounds
        // become transparent, and the return skips the badge sizing.
        if (null == memberNoInfo||memberNoInfo.member_no.length>=7) {
            binding.ivMemberNo?.visibility = View.GONE
            binding.tvMemberNo?.visibility = View.VISIBLE

            binding.tvMemberNo?.text =  "ID: $member_no"
            // An empty or missing color falls back to the grey default. Color.parseColor throws
            // IllegalArgumentException on a string it cannot parse.
            if (TextUtils.isEmpty(memberNoInfo?.color)){
                binding.tvMemberNo?.setTextColor(Color.parseColor("#93949D"))
            }else{
                binding.tvMemberNo?.setTextColor(Color.parseColor(memberNoInfo?.color))
            }
            binding.tvMemberNo?.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.trans_bg)
            binding.rootView?.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.trans_bg)
            return
        }
        // Badge image size and text offset depend on the member number length
        val w = ViewUtil.convertDIP2PX(context,18)
        val l = binding.ivMemberNo?.layoutParams
        val h: Int
        val padingL: Int
        // Longer numbers get a wider badge. For example, a 5-character number gives a 72dp x 18dp
        // badge with 30dp left text padding. Lengths under 4 reach the else branch, which gives
        // zero width and zero padding.
        when (memberNoInfo.member_no.length) {
            4 -> {
                h = ViewUtil.convertDIP2PX(context,67)
                padingL = ViewUtil.convertDIP2PX(context,31)
            }
            5 -> {
                h = ViewUtil.convertDIP2PX(context,72)
                padingL = ViewUtil.convertDIP2PX(context,30)
            }
            6 -> {
                h = ViewUtil.convertDIP2PX(context,82)
                padingL = ViewUtil.convertDIP2PX(context,30)
            }
            else -> {
                h = 0
                padingL = 0
            }
        }
        // New params are created only when the image has none, and both dimensions are overwritten
        // either way.
        val ll = l?: ViewGroup.LayoutParams(h, w)
        ll.height = w
        ll.width = h
        binding.ivMemberNo?.layoutParams = ll
        binding.tvMemberNo.setPadding(padingL,0,0,0)
        if (TextUtils.isEmpty(memberNoInfo.color)){
            binding.tvMemberNo?.setTextColor(Color.parseColor("#93949D"))
        }else{
            binding.tvMemberNo?.setTextColor(Color.parseColor(memberNoInfo.color))
        }
        // The badge shows the bare number with no "ID:" prefix, and the image is loaded from
        // grade.
        binding.tvMemberNo?.text = memberNoInfo.member_no.toString()
        ImgLoader2.loadImg(context,memberNoInfo.grade, binding.ivMemberNo)
    }
    fun setData() {

    }
}
