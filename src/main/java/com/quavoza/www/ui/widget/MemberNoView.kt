/*
 * Shows a member number label with an optional grade image. The constructor inflates the layout,
 * applies optional size, background and color attributes to tvMemberNo, then setData picks one of
 * two looks. With a MemberNoInfo it shows the grade image and the info's member_no on a padded,
 * inset label; without one, plain "ID: " text with no image, a transparent background and no
 * padding or margin.
 */
package com.quavoza.www.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.R
import com.quavoza.www.databinding.QumiMemberNoViewBinding
import com.quavoza.www.net.bean.resp.MemberNoInfo
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.ViewUtil

class MemberNoView : ConstraintLayout {
    private val binding: QumiMemberNoViewBinding


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = QumiMemberNoViewBinding.inflate(LayoutInflater.from(context), this, true)

        // Each attribute defaults to 0, and 0 is treated as unset, so the label keeps its
        // layout-defined size, background or color.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MemberNoView)

        //文字大小
        val textSize = typedArray.getDimension(R.styleable.MemberNoView_member_no_text_size, 0f)

        //文字背景
        val textBackground = typedArray.getResourceId(R.styleable.MemberNoView_member_no_bg, 0)

        //字体颜色
        val textColor = typedArray.getColor(R.styleable.MemberNoView_member_no_text_color, 0)
        typedArray.recycle()

        if (textSize != 0f) {
            // getDimension already returns pixels, so the size is applied in pixels to avoid
            // scaling it a second time.
            binding.tvMemberNo?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        }

        if (textBackground != 0) {
            binding.tvMemberNo?.setBackgroundResource(textBackground)
        }

        if (textColor != 0) {
            binding.tvMemberNo?.setTextColor(textColor)
        }

        setData()


    }

    /**
     * member_no is used only when memberNoInfo is null. The info branch leaves the background as
     * it was, so it keeps whatever the attribute or an earlier call set.
     */
    fun setData(member_no: String?, memberNoInfo: MemberNoInfo?) {
        if (memberNoInfo != null) {
            binding.ivMemberNo?.visibility = View.VISIBLE
            ImgLoader2.loadImg(context, memberNoInfo.grade, binding.ivMemberNo)
            binding.tvMemberNo?.text = memberNoInfo.member_no.toString()

            binding.tvMemberNo?.setPadding(
                ViewUtil.convertDIP2PX(context, 10),
                0,
                ViewUtil.convertDIP2PX(context, 4),
                0
            )


            binding.tvMemberNo?.let {
                // The cast requires the label's layout params to be this layout's LayoutParams;
                // any other type throws ClassCastException.
                val layoutParams = it.layoutParams as LayoutParams
                layoutParams.marginStart = ViewUtil.convertDIP2PX(context, 10)
                it.layoutParams = layoutParams
            }
        } else {
            binding.tvMemberNo?.text = "ID: $member_no"

            binding.ivMemberNo?.visibility = View.GONE
            binding.tvMemberNo?.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.trans_bg)
            binding.tvMemberNo?.setPadding(0, 0, 0, 0)

            binding.tvMemberNo?.let {
                val layoutParams = it.layoutParams as LayoutParams
                layoutParams.marginStart = 0
                it.layoutParams = layoutParams
            }

        }

    }

    /**
     * Gives the same result as setData(member_no, null).
     */
    fun setData(member_no: String) {
        binding.tvMemberNo?.text = "ID: $member_no"

        binding.ivMemberNo?.visibility = View.GONE
        binding.tvMemberNo?.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.trans_bg)
        binding.tvMemberNo?.setPadding(0, 0, 0, 0)

        binding.tvMemberNo?.let {
            val layoutParams = it.layoutParams as LayoutParams
            layoutParams.marginStart = 0
            it.layoutParams = layoutParams
        }

    }

    fun setData() {

    }
}
