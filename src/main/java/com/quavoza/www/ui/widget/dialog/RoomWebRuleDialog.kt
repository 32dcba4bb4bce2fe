/*
 * Bottom dialog that shows a rule title above a WebView set up for JavaScript with a bridge
 * object. setType picks the title and address for one of three rule kinds. init copies the title
 * into the header when the view is ready, so setType has to be called before the dialog is shown.
 * The binding exists only between init and onDestroyView.
 */
package com.quavoza.www.ui.widget.dialog

import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomWebRuleBinding
import com.quavoza.www.ui.widget.WebJSBridge
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog

class RoomWebRuleDialog : BaseBottomAnimDialog() {
    private var _binding: DialogRoomWebRuleBinding? = null
    private val binding get() = _binding!!

    /**
     * Used as both the bridge's own name and the JavaScript interface name, so page scripts reach
     * the bridge under this name.
     */
    private val bridgeName = "YOIO"
    private var url: String? = null
    private var title: String? = null

    override fun getLayout(): Int {
        return R.layout.dialog_room_web_rule
    }

    override fun init() {
        _binding = DialogRoomWebRuleBinding.bind(requireView())

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.webView.run {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.useWideViewPort = true
            // Wide viewport plus overview mode makes the page fit the dialog's width.
            settings.loadWithOverviewMode = true

            val jsBridge = WebJSBridge(activity, javaClass.simpleName)
            jsBridge.bridgeName = bridgeName
            addJavascriptInterface(jsBridge, bridgeName)

            webChromeClient = WebChromeClient()
            // Passing true clears disk-cached files as well as the memory cache.
            clearCache(true)

            overScrollMode = View.OVER_SCROLL_NEVER
            setBackgroundColor(Color.TRANSPARENT)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        // title is null when setType was never called or got an unknown type, which leaves the
        // header empty.
        binding.tvRuleTitle.text = title
    }

    /**
     * Any type other than 1, 2 or 3 leaves title and url as they were.
     */
    fun setType(type: Int) {
        when(type){
            1 -> {
                title = "礼物抽奖说明"
                url = "https://rules.example/api/v1/article/13"
            }
            2 ->{
                title = "红包规则"
                url = "https://rules.example/api/v1/article/14"
            }
            3 ->{
                title = "守护团规则"
                url = "https://rules.example/api/v1/article/19"
            }
        }
    }

    private fun initData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the destroyed view is not kept alive.
        _binding = null
    }

}
