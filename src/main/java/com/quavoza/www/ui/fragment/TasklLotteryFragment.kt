/*
 * Drives a prize wheel. initData creates a PresenterTaskCenter and requests lotteryIndex, whose
 * answer fills the wheel, the marquee and the price line. A tap on ivLottery asks for a draw.
 * bindLottery maps the returned prize id to its position in mData and spins the wheel there. After
 * 2300 ms it updates the host's score and shows the success dialog, which can open the pack or
 * fetch a room id and join a live chat room. The marquee banner runs only while the fragment is
 * visible.
 */
package com.quavoza.www.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentLotteryTaskBinding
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
import com.quavoza.www.ui.adapter.VerticalStringAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.dialog.LotteryDialogFragment
import com.quavoza.www.util.AppUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.L
import com.quavoza.www.util.ScreenDimenUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil

/**
 * Lottery wheel tab. isLottery is the in-flight flag: cleared when a draw is sent, set again by
 * bindData, once the result dialog shows, or when a draw result matches no loaded prize.
 */
class TasklLotteryFragment : BaseFragmentV2(), ViewTaskCenter {

    var presenter: PresenterTaskCenter? = null
    var isLottery: Boolean ? = true
    /**
     * Prizes in wheel order, copied from the last non-empty prize_list, so that bindLottery can
     * turn a prize id into a wheel index.
     */
    var mData : List<RespLotteryIndex.LotteryPrize> ? = null

    private var _binding: FragmentLotteryTaskBinding ?= null

    private val binding get() = _binding!!

    /**
     * binding is created here, so every binding access in this class refers to this inflated view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLotteryTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun bindData(data: RespTaskCenter) {
        ToastManager.showShort(data.msg)
        isLottery = true
    }

    override fun bindReocrd(data: RespLotteryRecord) {

    }

    override fun bindSignIn(data: SignHomeVip) {
    }

    override fun bindSignInfo(data: SignHomeVip) {
    }

    override fun bindTaskFinish() {
    }

    override fun bindLottery(data: RespLottery) {
        // A result with no data or an empty id, or one that arrives before any prizes are loaded,
        // skips the animation.
        if (data.data != null && !TextUtils.isEmpty(data.data?.id) && !CollectionUtils.isEmpty(mData)) {
            // The first prize with the same id wins. If the id matches the third loaded prize, for
            // example, i is 2 and the wheel stops on slot 2.
            for (i in 0 until (mData?.size ?: 0)) {
                if (TextUtils.equals(data.data?.id, mData?.get(i)?.id)) {
                    L.e("i" + i)
                    binding.ldvTop?.setLuckIndex(i)
                    binding.ldvTop?.startAnimator()
                    // The delay lets the spin play out. The return right after posting keeps the
                    // flag cleared until the delayed block finishes.
                    ViewUtil.getMainHandler().postDelayed({
                        // The delay can outlive the activity, so it is checked before the cast,
                        // and the cast only succeeds when the host is a TaskCenterActivity.
                        if (AppUtil.checkActivityDestroy(activity))
                            return@postDelayed
                        //更新分数
                        (activity as TaskCenterActivity).updateScore(data.data.score)
                        DialogUtil.showLotterySuccess(activity, data.data, object : DialogUtil.SexCallback1 {
                            override fun onConfirmClick(type: Int, room_num: String?) {
                                // Type 1 opens the user's pack, type 3 looks up a room to join,
                                // and any other type does nothing.
                                if (1 == type) {
                                    Navigator.navToMinePackActivity(activity, "", CommonInfoProvider.getAvatar())
                                } else if (3 == type) {
                                    getRoomNum()
                                }
                            }

                            override fun onCancelClick() {

                            }
                        }).show()
                        isLottery = true
                    }, 2300)
                    return
                }

            }
        }
        isLottery = true
    }

    fun getRoomNum() {
        PersonalHttpUtil.getRoomNum(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                // The response is cast to a fastjson JSONObject; a missing or empty roomId shows a
                // "room is being prepared" toast instead of navigating.
                if (!TextUtils.isEmpty((data as JSONObject).getString("roomId"))) {
                    val roomId = data.getString("roomId")
                    if (AppUtil.checkActivityDestroy(context)) {
                        return
                    }
                    Navigator.navToJoinLiveChatRoom(context, roomId, "13", "")
                } else {
                    ToastManager.showShort("房间正在准备中~")
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
            }
        })
    }

    override fun bindLotteryIndex(data: RespLotteryIndex) {
        // An answer with no data or no prizes returns early, which keeps the previous wheel, mData
        // and marquee.
        if (null == data.data || CollectionUtils.isEmpty(data.data?.prize_list)) {
            return
        }
        binding.ldvTop?.setNewData(data.data?.prize_list)
        mData = ArrayList()
        (mData as ArrayList<RespLotteryIndex.LotteryPrize>).addAll(data.data?.prize_list!!)
        // Past the early return data.data is non-null, so con0 is hidden only for an empty marquee
        // list; a null marquee keeps it shown, and orEmpty hands the banner an empty list.
        if ((null != data.data && null != data.data?.marquee && data.data?.marquee!!.isEmpty()) || null == data.data) {
            binding.con0.visibility = View.GONE
        } else {
            binding.con0.visibility = View.VISIBLE
        }
        binding.tvLotteryPrice?.text = "*每次转盘需花费${data.data?.lottery_price}猫粮"
        // The banner is stopped before its adapter is swapped, and it starts again in
        // onSupportVisible.
        binding.viewBanner?.stop()
        mAdapter = VerticalStringAdapter(data.data?.marquee.orEmpty())
        binding.viewBanner?.setAdapter(mAdapter!!)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        binding.viewBanner?.stop()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Starting is skipped until bindLotteryIndex has built mAdapter.
        if (mAdapter != null)
            binding.viewBanner?.start()
    }

    override fun createView(inflater: LayoutInflater): View? {
        return inflater.inflate(R.layout.fragment_lottery_task, null)
    }

    override fun initView(view: View) {
        binding.ivLottery.setOnClickListener {
            // The flag is cleared before the request is sent, so taps made while a draw is pending
            // or spinning send nothing.
            if (isLottery == true) {
                isLottery = false
                presenter?.toLottery()
            }
        }
        var layoutParams = binding.con1.layoutParams
        // On a 1080 px wide screen at density 3, for example, the height is 1080 - 144 = 936 px.
        layoutParams.height = ScreenDimenUtil.getInstance().screenWdith - DpUtil.dp2px(48)
        binding.con1.layoutParams = layoutParams
        binding.tvRecord.setOnClickListener {
            // Each tap shows a new dialog instance, hosted by childFragmentManager.
            var fragment = LotteryDialogFragment()
            fragment.show(childFragmentManager, "LotteryDialogFragment")
        }
    }

    override fun initData() {
        presenter = PresenterTaskCenter(this)
        presenter?.lotteryIndex()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    var mAdapter : VerticalStringAdapter ?= null
}
