/*
 * A home list row that shows headline items in a banner that cannot be swiped. bindData hides the
 * row when the entity holds no list; otherwise it passes the list to setItemsData. setItemsData
 * builds a fresh adapter and attaches it to the layout's banner. Every tap opens the same headline
 * page.
 */
package com.quavoza.www.ui.widget.home.style

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavoza.www.R
import com.quavoza.www.http.Urls
import com.quavoza.www.net.bean.HeadlineBean
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.HomeTabHeadlineAdapter
import com.youth.banner.Banner

class HomeTabHeadlineStyle @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var adapter: HomeTabHeadlineAdapter? = null


    init {
        init(context)
    }

    fun init(context: Context) {
        inflate(context, R.layout.item_home_tab_headline_banner, this)
    }

    fun bindData(data: HomeItemEntity){
        // Unlike the hidden branch, this path never sets VISIBLE, so a row hidden by an earlier
        // bind stays GONE.
        if(data.obj is MutableList<*>){
            val bannerList = data.obj as MutableList<HeadlineBean>
            setItemsData(bannerList)
        }else{
            visibility = View.GONE
        }
    }

    /**
     * Banner初始化页面
     */
    fun setItemsData(data: List<HeadlineBean>) {
        adapter = HomeTabHeadlineAdapter(data, context).apply {
            // Ignores both the tapped bean and its position: every item opens the fixed
            // Urls.HOME_HEADLINE_URL_INFO page.
            setOnBannerListener { bean, i ->
                Navigator.navToHtml(context, Urls.HOME_HEADLINE_URL_INFO)
            }
        }

        // There is no null check here, so the inflated layout must contain R.id.banner.
        findViewById<Banner<HeadlineBean, HomeTabHeadlineAdapter>>(R.id.banner).let {
            // Turns off swiping, so the items change only as the banner itself pages through them.
            it.setUserInputEnabled(false)
            it.setAdapter(adapter)
        }
    }
}
