/*
 * Bottom dialog that asks the presenter for guard data and shows it as a header (avatar, name,
 * guard count) above a pager with one page per prize entry. Its indicator uses the prize names as
 * tab titles. The presenter calls back into bindData. The page chosen on open comes from the
 * "position" argument and is kept in pagePosition as the user swipes. An EventBus event reports an
 * opened guard and updates the count, the current prize's expiry and guard_id on the shared live
 * room data.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomPersionGuardBinding
import com.quavoza.www.eventbus.EventOpenGuard
import com.quavoza.www.net.bean.resp.RespPersionGuard
import com.quavoza.www.net.presenter.PresenterPersionGuard
import com.quavoza.www.net.presenter.view.ViewPersionGuard
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.PersionGuardFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.TimeUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RoomPersionGuardDialog: BaseBottomAnimDialog(),ViewPersionGuard,View.OnClickListener {

    private var _binding:DialogRoomPersionGuardBinding? = null
    /**
     * Non-null only between init and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    var presenter: PresenterPersionGuard? = null
    var persionGuard:RespPersionGuard.DataBean? = null
    /**
     * Index of the page on screen, shared by the page listener and the event handler to find the
     * current prize entry.
     */
    var pagePosition:Int? = 0

    override fun getLayout(): Int {
        return R.layout.dialog_room_persion_guard
    }

    override fun init() {
        _binding = DialogRoomPersionGuardBinding.bind(requireView())
        // getInt yields 0 when the key is missing, and the safe call gives null when there are no
        // arguments; bindData then falls back to page 0.
        pagePosition = arguments?.getInt("position")
        EventBus.getDefault().register(this)
        presenter = PresenterPersionGuard(this)
        binding.ivBg.setOnClickListener(this)
        binding.ivQuest.setOnClickListener(this)
        initData()
    }

    private fun initData() {
        presenter?.guardIndex()
    }

    override fun bindPay() {

    }

    override fun bindData(data: RespPersionGuard) {
        if(data.data != null){
            persionGuard = data.data
            val listFragment = ArrayList<PersionGuardFragment>()
            // Tab titles for the indicator, one slot per prize, filled with prize names in the
            // loop below.
            val arrays = arrayOfNulls<String>(data.data.prize_list.size)
            ImgLoader2.loadImg(
                context,
                data.data.avatar,
                binding.avatar,"?imageMogr2/format/webp/thumbnail/200x200/iradius/100")
            binding.tvNikeName.text  = data.data.guard_name
            binding.tvGuardNum.text = "守护人数" + data.data.guard_num + "人"
            if(data.data.prize_list.isNotEmpty()){
                // The page listener is added after the starting page is set, so onPageSelected
                // does not fire for it, and the first expiry is written here instead. The index is
                // clamped: position 5 with 3 prizes reads prize 2.
                data.data.prize_list[(pagePosition ?: 0).coerceIn(0, data.data.prize_list.size - 1)].expired?.let {
                    binding.tvExpired.text = "有效期至" + TimeUtil.timeStamp2Date(it,"yyyy-MM-dd")
                }
                for (index in 0 until data.data.prize_list.size){
                    arrays[index] = data.data.prize_list[index].name
                    val fragment = PersionGuardFragment()
                    val bundle = Bundle()
                    // Each page receives its own index and its prize object through its arguments.
                    bundle.putInt("position",index)
                    bundle.putSerializable("guard",data.data.prize_list[index])
                    fragment.arguments = bundle
                    listFragment.add(fragment)
                }
            }
            binding.viewpager.adapter =
                BaseFragmentPagerAdapter(
                    childFragmentManager,
                    listFragment
                )

            binding.indicator.attachLinePagerIndicator(
                arrays,
                "#80FFFFFF",
                "#FFFFFF",
                14f,
                14f,
                "#7177FF",
                4f,
                18f,
                2f
            )
            binding.indicator.attachViewPager(binding.viewpager)
            // Keeps every page alive rather than only the neighbours, so swiping never recreates a
            // page.
            binding.viewpager.offscreenPageLimit = listFragment.size
            binding.viewpager.currentItem = pagePosition ?: 0
            binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    pagePosition = position
                    // Pages map one to one onto prize_list, so position indexes it directly. A
                    // prize without expiry clears the label instead of leaving the previous page's
                    // date.
                    val expired = if(data.data.prize_list.isNotEmpty()) data.data.prize_list[position].expired else null
                    if(expired != null){
                        binding.tvExpired.text = "有效期至" + TimeUtil.timeStamp2Date(expired,"yyyy-MM-dd")
                    }else{
                        binding.tvExpired.text = ""
                    }

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    override fun loadNoMoreData() {

    }

    override fun stopRefresh() {

    }

    override fun stopLoadMore() {

    }

    override fun bindRank(data: RespPersionGuard, isRefresh: Boolean) {

    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    @Subscribe
    fun onEventMainThread(eventOpenGuard: EventOpenGuard) {
        // Writes guard_id on the shared live room data: "2" when page 0 is current, "1" for any
        // other page.
        if(pagePosition == 0){
            RoomDataCenter.getInstance().liveBean?.guard_id = "2"
        }else{
            RoomDataCenter.getInstance().liveBean?.guard_id = "1"
        }
        // A non-zero num shows the loaded guard_num plus one.
        if(eventOpenGuard.num != 0){
            binding.tvGuardNum.text = "守护人数" + persionGuard?.guard_num?.plus(1).toString() + "人"
        }
        // The new expiry is stored on the current prize, which is the same list onPageSelected
        // reads, so swiping away and back still shows it.
        val guard = persionGuard?.prize_list?.get(pagePosition!!)
        if(guard != null){
            guard.expired = eventOpenGuard.time
        }
        binding.tvExpired.text = "有效期至" + TimeUtil.timeStamp2Date(eventOpenGuard.time,"yyyy-MM-dd")
    }

    override fun onClick(v: View?) {
        // The background opens the guard ranking through the room controller; the question icon
        // opens a web article.
        when(v?.id){
            R.id.iv_bg -> {
                RoomDataCenter.getInstance().controller.showGuardRank()
            }
            R.id.iv_quest -> {
                Navigator.navToHtml(context,"https://article.example/api/v1/article/19")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the registration in init, so no event reaches the handler after the binding
        // is cleared.
        EventBus.getDefault().unregister(this)
        _binding = null
    }
}
