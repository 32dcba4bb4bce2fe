/*
 * A bottom dialog that shows the guard ranks as two PersionGuardRankFragment pages in a view pager
 * with a line indicator. The header (guard count, name, avatar) is filled from
 * RespPersionGuard.DataBean events received over EventBus, not from the ViewPersionGuard
 * callbacks, which are left empty. The dialog registers for events in init and unregisters in
 * onDestroyView, so events are handled only while its views exist. An event with isDissmiss set
 * closes the dialog.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomGuardRankBinding
import com.quavoza.www.net.bean.resp.RespPersionGuard
import com.quavoza.www.net.presenter.view.ViewPersionGuard
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.PersionGuardRankFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ImgLoader2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomGuardRankDialog : BaseBottomAnimDialog(), ViewPersionGuard {
    private var _binding: DialogRoomGuardRankBinding?= null
    private val binding get() = _binding!!

    override fun getLayout(): Int {
        return R.layout.dialog_room_guard_rank
    }

    override fun init() {
        _binding = DialogRoomGuardRankBinding.bind(requireView())

        // Paired with the unregister in onDestroyView. Without that unregister, events would reach
        // a dialog whose binding is null.
        EventBus.getDefault().register(this)

        initData()
        binding.ivQuest.setOnClickListener {
            Navigator.navToHtml(context,"https://app.example/api/v1/article/19")
        }
    }
    /**
     * No threadMode is given, so EventBus calls this on the thread that posts the event.
     */
    @Subscribe
    fun onEventMainThread(data: RespPersionGuard.DataBean) {
        // A dismiss event takes precedence. Other events update the header only when the avatar is
        // not empty.
        if (data.isDissmiss){
            dismissAllowingStateLoss()
        }else{
            if(!TextUtils.isEmpty(data.avatar)){
                binding.tvGuardNum.text = "守护人数${data.guard_num}人"
                binding.tvNikeName.text = data.guard_name
                ImgLoader2.loadImg(context,data.avatar,binding.avatar,"?imageMogr2/format/webp/thumbnail/200x200/iradius/100")
            }
        }
    }
    private fun initData() {
        // The page order fixes the tabs: type 1 is the first page and type 2 the second, matching
        // the title order below.
        val list: ArrayList<PersionGuardRankFragment> = ArrayList()
        list.add(PersionGuardRankFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 1)
            }
        })

        list.add(PersionGuardRankFragment().apply {
            arguments = Bundle().apply {
                putInt("type", 2)
            }
        })

        binding.viewpager.adapter = BaseFragmentPagerAdapter(childFragmentManager, list)
        binding.indicator.attachLinePagerIndicator(arrayOf("守护总榜","守护周榜"),"#80FFFFFF","#FFFFFF",14f,14f,"#7177FF",4f,18f,2f)
        binding.indicator.attachViewPager(binding.viewpager)
        // A limit equal to the page count keeps both rank fragments alive while swiping.
        binding.viewpager.offscreenPageLimit = list.size
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        _binding =null
    }

    /**
     * The ViewPersionGuard callbacks do nothing here; the header data arrives through
     * onEventMainThread.
     */
    override fun bindData(data: RespPersionGuard) {
    }
    override fun bindPay() {
    }
    override fun loadNoMoreData() {

    }

    override fun stopLoadMore() {
    }

    override fun bindRank(data: RespPersionGuard, isRefresh: Boolean) {

    }
    override fun stopRefresh() {

    }
}
