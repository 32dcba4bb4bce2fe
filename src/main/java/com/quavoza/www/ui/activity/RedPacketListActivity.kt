/*
 * Shows red packets in a pull-to-refresh RecyclerView and reacts to taps on them.
 * PresenterRedPacket loads the data and reports back through the ViewRedPacket callbacks:
 * bindData, stopRefresh, stopLoadMore, loadNoMoreData and gunRedPacket. redList is the one backing
 * list: bindData either replaces it or prepends to it, then passes it to the adapter. A tap either
 * opens a live chat room or sends the packet id to the presenter.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavoza.www.databinding.ActivityRedPacketListBinding
import com.quavoza.www.net.bean.resp.RespGetRedPacket
import com.quavoza.www.net.bean.resp.RespRedPacket
import com.quavoza.www.net.presenter.PresenterRedPacket
import com.quavoza.www.net.presenter.view.ViewRedPacket
import com.quavoza.www.room.NativeDataHolder
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.RedpacketListAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.R

class RedPacketListActivity : BaseActivity(), ViewRedPacket {
    private lateinit var binding: ActivityRedPacketListBinding
    var presenter: PresenterRedPacket? = null
    /**
     * The adapter's data source; bindData changes it in place and passes it again through
     * setNewData.
     */
    var redList: ArrayList<RespRedPacket.DataBean> = arrayListOf()
    var adapter: RedpacketListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityRedPacketListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onExtraClick(v: View?) {

            }

            override fun onBackClick(v: View?) {
                finish()
            }
        })
        binding.titleview.initHeight()
        // Load-more fires on reaching the end and also when the rows don't fill the screen, so a
        // short first page can still trigger another request.
        binding.refreshActivity.setEnableAutoLoadMore(true)
        binding.refreshActivity.setEnableLoadMoreWhenContentNotFull(true)

        // Pull-down fetches older entries; pull-up reloads the latest ones
        binding.refreshActivity.setOnRefreshListener{
                presenter?.loadMoreData(3,"")
        }
        binding.refreshActivity.setOnLoadMoreListener {
                presenter?.refresh(3, "")
            }
        binding.rvActivity.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        adapter = RedpacketListAdapter()
        binding.rvActivity.adapter = adapter
        adapter?.setOnItemClickListener { adapter, view, position ->
            var redPacketBean = adapter.getItem(position) as RespRedPacket.DataBean
            redPacketBean.isClick = true
            // Status 1 and 3 both open the packet's room, and only status 1 also stores the bean
            // under "ROOMPACKET"; any other status goes to the presenter instead.
            if (redPacketBean.status == 1 || redPacketBean.status == 3) {
                if (redPacketBean.status == 1) {
                    NativeDataHolder.saveData("ROOMPACKET", redPacketBean)
                }
                Navigator.navToJoinLiveChatRoom(mContext, redPacketBean.room_num, "15", "")
            } else {
                presenter?.redPacketSuccess(redPacketBean.red_packet_id)
            }
            // Rebinds every row so the changed isClick flag is drawn.
            adapter?.notifyDataSetChanged()
        }
    }

    override fun initData() {
        presenter = PresenterRedPacket(this)
        // The first page uses the same presenter call as pull-down.
        presenter!!.loadMoreData(3,"")
    }

    override fun bindData(it: RespRedPacket, isRefresh: Boolean) {
        if (it.data.isNotEmpty()) {
            // Reverses the received page in place, so the last item sent becomes the first one
            // stored.
            it.data.reverse()
        }
        // A refresh replaces the whole list and scrolls to its last row.
        if (isRefresh) {
            binding.refreshActivity.finishLoadMore()
            redList.clear()
            redList.addAll(it.data)
            (binding.rvActivity.layoutManager as LinearLayoutManager).scrollToPosition(redList.size-1)
        } else {
            binding.refreshActivity.finishRefresh()
            // Older pages go in at the front. With 10 rows and a new page of 5, the new rows take
            // indices 0–4, and the scroll lands on index 4, next to the rows already shown.
            redList.addAll(0,it.data)
            if (it.data.isNotEmpty()) {
                (binding.rvActivity.layoutManager as LinearLayoutManager).scrollToPosition(it.data.size - 1)
            }
        }
        adapter?.setNewData(redList)
    }

    override fun gunRedPacket(data: RespGetRedPacket) {
        // The dialog appears only when the response carries data; a null payload shows nothing.
        if (data.data != null) DialogUtil.gunRedPacket(
            mContext,
            data.data,
            2,
            object : DialogUtil.SexCallback1 {
                override fun onConfirmClick(sex: Int, sexString: String) {
                }

                override fun onCancelClick() {

                }

            }).show()
    }

    override fun stopRefresh() {
        binding.refreshActivity.finishRefresh()
    }

    override fun stopLoadMore() {
        binding.refreshActivity.finishLoadMore()
    }

    override fun loadNoMoreData() {
        // Stops load-more and marks the list as having no further pages.
        binding.refreshActivity.finishLoadMoreWithNoMoreData()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }


}
