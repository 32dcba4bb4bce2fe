/*
 * Shows two task lists, base tasks and everyday tasks, and routes taps on them to a finish request
 * or to another screen. Each time the fragment becomes visible it builds a new PresenterTaskCenter
 * and asks it for task info. The presenter answers through the ViewTaskCenter callbacks, mainly
 * bindData, which fills the two adapters created in onViewCreated. A tapped task with status 3 is
 * sent back to the presenter to be finished, and one with status 2 goes to TaskLink, which picks a
 * destination from its link_type. bindLottery reloads the tasks and passes the new score to the
 * hosting TaskCenterActivity.
 */
package com.quavoza.www.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentBaseTaskBinding
import com.quavoza.www.eventbus.EventSwitchMain
import com.quavoza.www.net.bean.resp.RespLottery
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.net.bean.resp.RespLotteryRecord
import com.quavoza.www.net.bean.resp.RespTaskCenter
import com.quavoza.www.net.bean.resp.SignHomeVip
import com.quavoza.www.net.presenter.PresenterTaskCenter
import com.quavoza.www.net.presenter.view.ViewTaskCenter
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.activity.TaskCenterActivity
import com.quavoza.www.ui.activity.WebViewActivity
import com.quavoza.www.ui.adapter.BaseTaskAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ToastManager
import org.greenrobot.eventbus.EventBus

class BaseTaskFragment : BaseFragmentV2(), ViewTaskCenter {

    /**
     * Holds the view binding only between createView and onDestroyView; the binding getter throws
     * if it is read outside that span.
     */
    private var _binding: FragmentBaseTaskBinding? = null
    private val binding get() = _binding!!
    /**
     * Replaced with a new instance every time onSupportVisible runs.
     */
    var presenter: PresenterTaskCenter? = null

    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentBaseTaskBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTask.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = BaseTaskAdapter()
        adapter?.onItemClickListener(object : BaseTaskAdapter.OnItemClickListener {
            override fun onItemClick(item: RespTaskCenter.TaskType?) {
                // A status of 3 asks the presenter to finish the task by id, and a status of 2
                // follows the task's link. Null items, items with other statuses and status-3
                // items with no id do nothing.
                if (item != null && 3 == item.status) {
                    item?.id?.let { presenter?.getTaskFinish(it) }
                } else if (item != null && 2 == item.status) {
                    TaskLink(item.link_type,item.link_url)
                }
            }
        })
        binding.rvTask.adapter = adapter

        binding.rvDayTask.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        dayAdapter = BaseTaskAdapter()
        // The everyday list routes taps exactly as the base list does.
        dayAdapter?.onItemClickListener(object : BaseTaskAdapter.OnItemClickListener {
            override fun onItemClick(item: RespTaskCenter.TaskType?) {
                if (item != null && 3 == item.status) {
                    item?.id?.let { presenter?.getTaskFinish(it) }
                } else if (item != null && 2 == item.status) {
                    TaskLink(item.link_type,item.link_url)
                }
            }
        })
        binding.rvDayTask.adapter = dayAdapter
    }

    /**
     * Maps link_type to a destination: 1 joins a live room, 2 opens a web page, 3 to 9 open app
     * screens. A null or unlisted type does nothing. Every branch starts from the application
     * context rather than this fragment's activity.
     */
    fun TaskLink(link_type: Int?, link_url:String?) {
        when(link_type){
            1 -> {
                getRoomNum()
            }
            2 -> {
                if (link_url != null) {
                    // Only URLs that start with "http" are opened, which covers https. Any other
                    // non-null value is ignored.
                    if (link_url.startsWith("http")) {
                        val intent = Intent(AppContext.mContext, WebViewActivity::class.java)
                        intent.putExtra("url", link_url)
                        // Needed because the activity is started from the application context, not
                        // from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        AppContext.mContext.startActivity(intent)
                    }
                }
            }
            3 -> {
                val avatar = CommonInfoProvider.getAvatar()
                Navigator.navToMinePackActivity(AppContext.mContext, "", avatar)
            }
            4 -> {
                Navigator.navToUserHome(AppContext.mContext, link_url)
            }
            5 -> {
                Navigator.navToMatch(AppContext.mContext)
            }
            6 -> {
                Navigator.navToEditProfile(AppContext.mContext)
            }
            7 -> {
                // Posts the switch event with index 0 before opening the main activity; type 8
                // does the same with index 2.
                EventBus.getDefault().post(EventSwitchMain(0))
                Navigator.navToMainActivity(AppContext.mContext);
            }
            8 -> {
                EventBus.getDefault().post(EventSwitchMain(2))
                Navigator.navToMainActivity(AppContext.mContext);
            }
            9 -> {
                Navigator.navToWalletNewActivity(AppContext.mContext);
            }
        }
    }

    var dayAdapter: BaseTaskAdapter? = null

    var adapter: BaseTaskAdapter? = null

    override fun initView(view: View?) {
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Because this runs on every visibility change, the task lists are requested again each
        // time the page is shown.
        presenter = PresenterTaskCenter(this)
        presenter?.getTaskInfo("0")
    }

    override fun bindData(data: RespTaskCenter) {
        // The tv0 header is shown only when the base list has at least one item.
        if(data.data?.base_task_list != null && data.data?.base_task_list?.size!! > 0) {
            binding.tv0.visibility = View.VISIBLE
        } else {
            binding.tv0.visibility = View.GONE
        }
        adapter?.setNewData(data.data.base_task_list)
        // The everyday list is replaced only when the response has items, so an empty or null list
        // leaves the rows shown before in place.
        if((data.data.everyday_task_list?.size ?: 0) > 0) {
            dayAdapter?.setNewData(data.data.everyday_task_list)
        }
    }

    override fun bindTaskFinish() {

    }

    override fun bindSignInfo(data: SignHomeVip) {

    }

    override fun bindLotteryIndex(data: RespLotteryIndex) {

    }

    /**
     * After a successful claim it shows a toast, reloads the tasks and pushes data.data.score to
     * the host. This step needs the host activity to be a TaskCenterActivity.
     */
    override fun bindLottery(data: RespLottery) {
        ToastManager.showShort("领取成功!")
        presenter?.getTaskInfo("0")
        (activity as TaskCenterActivity).updateScore(data.data.score)
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun bindReocrd(data: RespLotteryRecord) {

    }

    override fun bindSignIn(data: SignHomeVip) {

    }

    /**
     * 获取房间号
     */
    fun getRoomNum() {
        // Reads "roomId" from the JSON result. A non-empty id opens the live chat room with "13"
        // as the second argument, and an empty id only shows a toast. On error the call defers to
        // HttpCallback's default handling.
        PersonalHttpUtil.getRoomNum(object : HttpCallback() {
            override fun onSuccess(code: Int, data1: Any) {
                val data = data1 as JSONObject?
                val roomId = data!!.getString("roomId")
                if (!TextUtils.isEmpty(roomId)) {
                    Navigator.navToJoinLiveChatRoom(AppContext.mContext, roomId, "13", "")
                }else{
                    ToastManager.showShort("房间正在准备中~")
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
            }
        })
    }


}
