/*
 * Layout that shows a gift description page in a WebView and opens a link when tapped. It starts
 * hidden. Its presenter, created in init, feeds it EventGiftDesc events. updateViewData then shows
 * or hides the view, loads the page and stores the link fields that the click handler passes to
 * Navigator.navApp.
 */
package com.quavoza.www.ui.widget.dialog.roomgift

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient

import androidx.lifecycle.Lifecycle

import com.quavoza.www.R
import com.quavoza.www.eventbus.EventGiftDesc
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.BaseConstraintLayoutV2
import com.quavoza.www.ui.widget.CustomWebView
import com.quavoza.www.ui.widget.WebJSBridge
import com.quavoza.www.util.HttpUrlProvider

class RoomGiftDescView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseConstraintLayoutV2(context, attrs, defStyleAttr), IRoomGiftDescView {

    private var contentView: CustomWebView? = null
    /**
     * Type, URL and full flag keep their defaults until an event with a page URL arrives; an event
     * with an empty page URL clears only descLinkUrl.
     */
    private var descLinkType = 0
    private var descLinkUrl: String = ""
    private var descLinkIsFull: String = "1"
    private var presenter: RoomGiftDescPresenter? = null

    init {
        initView(context)
        initData()
    }

    private fun initData() {
        presenter = RoomGiftDescPresenter(this)
    }

    private fun initView(mContext: Context) {
        // Stays hidden until updateViewData receives a non-empty page URL.
        visibility = GONE
        LayoutInflater.from(mContext).inflate(R.layout.view_room_gift_desc, this, true)
        contentView = findViewById(R.id.content_layout)
        contentView?.also {
            it.settings?.also { webSetting ->
                webSetting.javaScriptEnabled = true
                webSetting.builtInZoomControls = false
                webSetting.useWideViewPort = true
                webSetting.loadWithOverviewMode = true
            }
            // The bridge is given the same name, androidJsObj, under which page scripts reach it.
            val webJSBridge = WebJSBridge(mContext, it.javaClass.simpleName)
            webJSBridge.setBridgeName("androidJsObj")
            it.addJavascriptInterface(webJSBridge, "androidJsObj")
            // The WebView background is transparent, and the background drawable's alpha is zeroed
            // as well.
            it.setBackgroundColor(Color.parseColor("#00000000"))
            it.background?.alpha = 0
            it.webChromeClient = WebChromeClient()
            it.clearCache(true)
            it.overScrollMode = View.OVER_SCROLL_NEVER
            it.setScrollBarSize(0)
        }
        // The fields are read at tap time, so a tap uses the values last set by updateViewData.
        setOnClickListener {
            Navigator.navApp(mContext, descLinkType, descLinkUrl, descLinkIsFull)
        }
    }

    override fun updateViewData(desc: EventGiftDesc) {
        if (desc.descWebUrl.isNullOrEmpty()) {
            descLinkUrl = ""
            visibility = GONE
        } else {
            visibility = VISIBLE
            desc.also {
                // Appends appname with & when the URL already has a query and with ? otherwise,
                // e.g. a.html?x=1 becomes a.html?x=1&appname=YOIO; the event's own descWebUrl is
                // overwritten.
                if (it.descWebUrl.contains("?")) {
                    it.descWebUrl = "${it.descWebUrl}&appname=YOIO"
                } else it.descWebUrl = "${it.descWebUrl}?appname=YOIO"
                // The URL passes through HttpUrlProvider.addCommonParams before loading.
                contentView?.loadUrl(HttpUrlProvider.addCommonParams(it.descWebUrl))
                descLinkType = it.descLinkType
                descLinkUrl = it.descLinkUrl
                descLinkIsFull = it.descLinkIsFull
            }
        }
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
