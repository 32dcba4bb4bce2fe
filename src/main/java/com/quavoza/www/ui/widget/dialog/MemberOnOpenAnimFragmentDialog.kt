/*
 * Plays a one-shot SVGA animation with a member number drawn into it. init reads the "url"
 * argument and derives a file name from it. It then asks GifCacheUtil for a local copy, which
 * arrives through a callback. A non-empty file is decoded with the shared SVGAParser, and the
 * "member_no" argument is laid out as text bound to the "member_no" key. Tapping the animation or
 * a decode failure dismisses the dialog. Every async callback checks _binding, because
 * onDestroyView nulls it.
 */
package com.quavoza.www.ui.widget.dialog

import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.View
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogMemberOnOpenAnimBinding
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.util.GifCacheUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ViewUtil
import java.io.File
import java.io.FileInputStream

class MemberOnOpenAnimFragmentDialog : BaseFragmentDialog() {
    private var _binding: DialogMemberOnOpenAnimBinding? = null
    /**
     * Throws if it is read before init binds the view or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.dialog_member_on_open_anim
    }

    override fun init(rootView: View) {
        // Binds to the view already inflated from getLayout.
        _binding = DialogMemberOnOpenAnimBinding.bind(requireView())
        binding.svga.setOnClickListener { dismissAllowingStateLoss() }
        arguments?.getString("url").let { url ->
            val name = StringUtil.getFileNameFromUrl(url)
            GifCacheUtil.getWelcomeAnimFile(name, url, object : CommonCallback<File>() {
                override fun callback(bean: File?) {
                    bean?.let {
                        // A zero-length file is ignored, and so is a download that finishes after
                        // the view is gone.
                        if (it.length() > 0 && _binding != null) {
                            showAnim(it, name)
                        }
                    }
                }
            })
        }
    }

    private fun showAnim(bean: File, name: String) {
        // Plays once and keeps the last frame visible instead of clearing it.
        binding.svga.loops = 1
        binding.svga.clearsAfterStop = false
        val parser =
            SVGAParser.shareParser()
        // name serves as the parser cache key; the trailing true has the parser close the file
        // stream when it finishes.
        parser.decodeFromInputStream(
            FileInputStream(bean.absolutePath),
            name,
            object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    if (_binding == null) return
                    val dynamicEntity = SVGADynamicEntity()
                    // A missing "member_no" makes StringBuilder append the four characters "null".
                    val nameText = StringBuilder().append(arguments?.getString("member_no"))
                    val textPaint = TextPaint()
                    textPaint.textSize = ViewUtil.convertDIP2PX(context, 16f).toFloat()
                    // The colour depends on length: "12345" (5 chars) is drawn in #FFF3A4, while
                    // "123456" is drawn in white.
                    if (nameText.length <= 5) {
                        textPaint.color = Color.parseColor("#FFF3A4")
                    } else {
                        textPaint.color = Color.parseColor("#FFFFFF")
                    }
                    textPaint.strokeWidth = 2f
                    textPaint.style = Paint.Style.FILL_AND_STROKE
                    // Lays the whole text out as centered text with a line-spacing multiplier of
                    // 1, no extra spacing and no font padding.
                    val mStaticLayout = StaticLayout(
                        nameText,
                        0,
                        nameText.length,
                        textPaint,
                        0,
                        Layout.Alignment.ALIGN_CENTER,
                        1f,
                        0f,
                        false
                    )
                    // The text only appears if the SVGA file contains an image with the key
                    // "member_no".
                    dynamicEntity.setDynamicText(mStaticLayout, "member_no")
                    val drawable = SVGADrawable(videoItem, dynamicEntity)
                    binding.svga.setImageDrawable(drawable)
                    binding.svga.startAnimation()
                }

                override fun onError() {
                    dismissAllowingStateLoss()
                }
            }, true)
    }

    override fun onDestroyView() {
        // Clears the animation before nulling _binding, because the binding getter throws once it
        // is null.
        binding.svga.clear()
        _binding = null
        super.onDestroyView()
    }
}
