/*
 * Loads the home screen in two stages. loadData resets page to 1, fetches the home page, rebuilds
 * homeDataList from its banner, top_list and new_room sections, and on success goes on to load the
 * first user page. loadUserListData pages through users with the shared page counter, and tells
 * the view whether each batch is a refresh or a load-more. homeData, isHasBanner and both lists
 * are state kept between calls, and homeUserList holds only the latest batch.
 */
package com.quavoza.www.net.presenter

import com.quavoza.www.app.AppContext
import com.quavoza.www.bean.RoomPlayListBean
import com.quavoza.www.net.api.BasePresenter
import com.quavoza.www.net.bean.HeadlineBean
import com.quavoza.www.net.bean.HomeItemEntity
import com.quavoza.www.net.bean.resp.RespHomeListV5
import com.quavoza.www.net.manager.httpRequestCoroutine
import com.quavoza.www.net.presenter.view.ViewHomeTab
import com.quavoza.www.net.util.request
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.widget.home.HallTypeConstants
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager

class PresenterHomeTab(private val rootView: ViewHomeTab) : BasePresenter<ViewHomeTab>(rootView) {

    /**
     * Set to the last home response's data. It is null until the first successful loadData, or
     * when the response had no data.
     */
    var homeData: RespHomeListV5.DataBean? = null

    var isHasBanner = false
    var page = 1

    //首页数据列表
    var homeDataList = ArrayList<HomeItemEntity>()

    var homeUserList = ArrayList<HomeItemEntity>()


    fun loadData() {
        page = 1
        request({
            httpRequestCoroutine.homePage(page, CommonInfoProvider.getCalfLoveSex())
        }, { resp ->
            homeData = resp.data
            rootView.bindData(homeData)
            dealHomeData(resp.data)
            rootView.bindDataList(homeDataList)
            // Passing true keeps page at the 1 set above instead of incrementing it.
            loadUserListData(true)
        }, { e ->
            ToastManager.showShort(e.errorMsg)
            rootView.finishRefresh()
        })

    }


    fun loadUserListData(isRefresh: Boolean) {
        if (!isRefresh)
            // Incremented before the request; the error path rolls it back.
            page++

        request({
            httpRequestCoroutine.homeUserList(page)
        }, { resp ->
            homeUserList.clear()
            // The list is cleared first, so it holds only this page's users. Each user is wrapped
            // as an ITEM_TYPE_USER entity with the user stored in obj.
            resp.data.forEach { homeUserList.add(HomeItemEntity().apply { itemType = HallTypeConstants.ITEM_TYPE_USER; obj = it }) }
            rootView.addUserList(homeUserList, isRefresh)

        }, { e ->
            ToastManager.showShort(e.errorMsg)
            if (!isRefresh) page--
            rootView.finishLoadMore(isRefresh)
        })

    }

    /**
     * 处理首页数据集合
     */
    private fun dealHomeData(data: RespHomeListV5.DataBean?) {
        // The list is rebuilt on every call with its sections in a fixed order: banner (type 0),
        // top list (type 9), then new rooms (type 5). Each section is added only when its data is
        // non-empty.
        homeDataList.clear()
        isHasBanner = false

        //1 banner
        data?.let {
            if (!it.banner.isNullOrEmpty()) {
                // Reset to false above whenever the list is rebuilt.
                isHasBanner = true
                val item = HomeItemEntity().apply {
                    title = ""
                    itemType = 0
                    obj = it.banner as MutableList<RoomPlayListBean>
                }
                homeDataList.add(item)
            }
        }

        //2  top_list
        data?.let {
            if (!it.top_list.isNullOrEmpty()) {
                val item = HomeItemEntity().apply {
                    title = ""
                    itemType = 9
                    obj = it.top_list as MutableList<HeadlineBean>
                }
                homeDataList.add(item)
            }
        }


        //6 新开房间
        data?.let {
            if (!it.new_room.isNullOrEmpty()) {
                val item = HomeItemEntity().apply {
                    title = "热门推荐"
                    itemType = 5
                    obj = it.new_room as MutableList<RespHomeListV5.NewRoomBean>
                }
                homeDataList.add(item)
            }
        }


    }

    /**
     * 获取用户是否是小奶牛
     */
    fun getCalfLoveRoom() {
        request({
            // On success, it navigates only when duration is above 30 * 1000 = 30000. For example,
            // 30000 does not navigate but 30001 does.
            httpRequestCoroutine.getUserCalfLoveRoom()
        }, { resp ->
            if (resp.data.duration > 30 * 1000L) Navigator.navToCalfLoveRoom(
                AppContext.mContext,
                resp.data.room_num,
                resp.data.id
            )
        }, { e -> })
    }


}
