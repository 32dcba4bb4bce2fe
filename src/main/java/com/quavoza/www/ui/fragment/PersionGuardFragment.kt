/*
 * Shows the purchase panel for one guard tier, built from a RespPersionGuard.Prize passed in the
 * fragment arguments: its right_list fills a horizontal list, and the first price option sets the
 * price, unit, gift_id, unitTime and the projected expiry date. Tapping the price opens a popup of
 * every price option, and a pick there replaces gift_id, unitTime and the expiry text. Tapping the
 * open button builds a one-entry recipient list for the room owner, then either asks for a pay
 * password or sends the gift through the presenter. The presenter answers through bindData or
 * bindPay, which read the same gift_id, unitTime and list fields, so a purchase always uses the
 * option that was chosen last.
 */
package com.quavoza.www.ui.fragment

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentPersionIndexBinding
import com.quavoza.www.eventbus.EventOpenGuard
import com.quavoza.www.net.bean.resp.RespPersionGuard
import com.quavoza.www.net.presenter.PresenterPersionGuard
import com.quavoza.www.net.presenter.view.ViewPersionGuard
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.ui.adapter.PersionGuardIndexAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.popwindow.PersonRoomGuardNumPop
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ToastManager

import org.greenrobot.eventbus.EventBus

class PersionGuardFragment : BaseFragmentV2(), ViewPersionGuard, View.OnClickListener {
    /**
     * Backing field for binding; it is only non-null between createView and onDestroyView, and
     * binding throws outside that window.
     */
    private var _binding: FragmentPersionIndexBinding? = null
    private val binding get() = _binding!!
    /**
     * The tier shown here; expired is null until the user owns the tier, and bindData rewrites it
     * after each purchase.
     */
    var respGuard: RespPersionGuard.Prize? = null
    var adapter: PersionGuardIndexAdapter? = null
    var presenter: PresenterPersionGuard? = null
    var expire: String? = ""
    /**
     * A value of 0 selects the purple button background, and any other value or null selects the
     * blue one.
     */
    var position: Int? = 0
    var gift_id: String? = ""
    /**
     * Duration of the selected option; it is added straight to System.currentTimeMillis(), so it
     * is in milliseconds.
     */
    var unitTime: Long? = 0L
    /**
     * Recipients of the gift, cleared and rebuilt on every tap of the open button, then serialized
     * to JSON for sendGift.
     */
    var list = ArrayList<HashMap<String, Any>>()
    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentPersionIndexBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun initView(view: View) {
        binding.rvPersion?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = PersionGuardIndexAdapter()
        binding.rvPersion?.adapter = adapter
        // Without a "guard" argument, the price, unit and expiry views keep their layout text, and
        // gift_id stays empty.
        if (null != arguments?.getSerializable("guard")) {
            respGuard = arguments?.getSerializable("guard") as RespPersionGuard.Prize
            adapter?.setNewData(respGuard?.right_list)
            if (respGuard?.price_list != null) {
                if (respGuard?.price_list!!.isNotEmpty()) {
                    binding.tvCount?.text = respGuard?.price_list!![0].diamond.toString()
                    binding.tvUnit?.text = "钻/" + respGuard?.price_list!![0].unit
                    gift_id = respGuard?.price_list!![0].gift_id
                    unitTime = respGuard?.price_list!![0].time
                    // A non-null expired means renewal, so the new end is expired + unitTime;
                    // otherwise it is now + unitTime. For example, expired = 1,000,000 with
                    // unitTime = 86,400,000 shows the date of 87,400,000.
                    if (respGuard?.expired != null) {
                        expire = unitTime?.let {
                            TimeUtil.timeStamp2Date(
                                it + respGuard?.expired!!,
                                "yyyy-MM-dd"
                            )
                        }
                        binding.tvExpire?.text = "续费后有效期至" + expire
                        binding.tvOpenGuard?.text = "续费" + respGuard?.name
                    } else {
                        val current = System.currentTimeMillis()
                        val now = current + unitTime!!
                        binding.tvExpire?.text =
                            "开通后有效期至" + TimeUtil.timeStamp2Date(now, "yyyy-MM-dd")
                        binding.tvOpenGuard?.text = "开通" + respGuard?.name
                    }
                }
            }
        }
        // Bundle.getInt returns 0 for a missing key, so a missing position gets the first style;
        // null arguments give null and the second style.
        position = arguments?.getInt("position")
        if (0 == position) {
            binding.tvOpenGuard?.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.shape_ad6dff_bf77ff_4rb) }
        } else {
            binding.tvOpenGuard?.background =
                context?.let { ContextCompat.getDrawable(it, R.drawable.shape_4ea2ff_cfc6ff_4rb) }
        }
        binding.tvCount?.setOnClickListener(this)
        binding.tvUnit?.setOnClickListener(this)
        binding.tvOpenGuard?.setOnClickListener(this)
        binding.ivOpenWindow?.setOnClickListener(this)
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }

    override fun onClick(v: View?) {
        // Clicks are dropped when ClickUtil.canClick() returns false.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.tv_open_guard -> {
                list.clear()
                // The owner is looked up by id in mOnSeatUsers, and sitid falls back to -1 when
                // the owner holds no seat.
                val user = RoomDataQueueCenter.mOnSeatUsers["${RoomDataCenter.instance.roomOwnerId}"]
                list.add(
                    hashMapOf(
                        Pair("userId","${RoomDataCenter.instance.roomOwnerId}"),
                        Pair("sitid",user?.seatNum?:-1)
                    )
                )
                // The dialog appears only when is_pay_pwd is 1 and hasInputPwd is 2. It passes the
                // typed password to payPwdVerty, and the gift itself is sent later from bindPay.
                if (1 == CommonInfoProvider.getUserInit().is_pay_pwd && 2 == CommonInfoProvider.hasInputPwd)
                    DialogUtil.showPayPWD(context, object : DialogUtil.SexCallback1 {
                        override fun onConfirmClick(sex: Int, sexString: String?) {
                            presenter?.payPwdVerty(sexString.toString())
                        }

                        override fun onCancelClick() {
                        }
                    }).show()
                //支付前需要验证付费密码
                else
                {
                    // Serializes to a JSON array with one object holding userId and sitid.
                    val json= GsonUtils.toJson(list)
                    presenter?.sendGift(json,gift_id)
                }
            }
            R.id.tv_count,R.id.tv_unit,R.id.iv_open_window->{
                // The diamond count shown now is read back so that the matching option opens as
                // selected; every option with an equal diamond value is marked.
                var userId:Long?=null
                if(binding.tvCount?.text != null)
                    userId=binding.tvCount?.text.toString().toLong()
                val arrayNum=ArrayList<PersonRoomGuardNumPop.Number>()
                if(respGuard?.price_list!=null)
                    if (respGuard?.price_list!!.isNotEmpty()) {
                        respGuard?.price_list!!.forEach {
                            arrayNum.add(
                                PersonRoomGuardNumPop.Number(
                                    it.diamond,
                                    "钻/"+it.unit,
                                    (userId!=null)&&(userId==it.diamond),it.time
                                    ,it.gift_id
                                )
                            )
                        }
                    }
                val mPopGift =
                    PersonRoomGuardNumPop(
                        context,
                        arrayNum,
                        object : PersonRoomGuardNumPop.OnSelectedChangedListener {
                            // Stores the picked option in the shared fields, so the next open tap
                            // sends this gift_id, and recomputes the expiry the same way initView
                            // does.
                            override fun onSelectedChanged(user: PersonRoomGuardNumPop.Number?) {
                                binding.tvCount?.text=user?.num.toString()
                                binding.tvUnit?.text=user?.name.toString()
                                unitTime=user?.time
                                gift_id=user?.giftId
                                var now:Long?=null
                                if(unitTime!=null)
                                    now= System.currentTimeMillis()+unitTime!!
                                if (respGuard?.expired != null) {
                                    expire = unitTime?.let {
                                        TimeUtil.timeStamp2Date(
                                            it + respGuard?.expired!!,
                                            "yyyy-MM-dd"
                                        )
                                    }
                                    binding.tvExpire?.text = "续费后有效期至"+expire
                                } else {
                                    binding.tvExpire?.text =
                                        "开通后有效期至"+if(now!=null) TimeUtil.timeStamp2Date(now, "yyyy-MM-dd") else null
                                }
                            }

                            override fun onInput() {
                            }
                        }
                    )

                // Setting a background together with focusable and outside-touchable lets a tap
                // outside the popup dismiss it.
                mPopGift.setBackgroundDrawable(BitmapDrawable())
                // 设置可获取焦点
                mPopGift.isFocusable = true
                mPopGift.isOutsideTouchable = true
                mPopGift.update()
                //计算弹出窗口的高度。
                mPopGift.getContentView()?.measure(0, 0)
                // measure(0, 0) measures the content at its natural size. With content 300 px high
                // and tvCount 40 px, the offset is -345, so the popup's bottom ends 5 px above
                // tvCount.
                val high: Int = mPopGift.getContentView().getMeasuredHeight()+ binding.tvCount?.height!!+ 5
                mPopGift.showAsDropDown(binding.tvCount, 0, -high)
                // The arrow points down while the popup is open and goes back up when it is
                // dismissed.
                mPopGift.setOnDismissListener {
                    binding.ivOpenWindow?.setImageResource(R.mipmap.ic_guard_up_arrow)
                }
                binding.ivOpenWindow?.setImageResource(R.mipmap.ic_guard_down_arrow)
            }

        }
    }

    override fun initData() {
        // Until this runs, presenter is null and the ?. calls in onClick do nothing.
        presenter = PresenterPersionGuard(this)
    }

    /**
     * Answer to sendGift. A first purchase sets expired to now + unitTime and posts event type 1;
     * a renewal adds unitTime to the old expired and posts type 0. Either way the button then
     * reads as renewal.
     */
    override fun bindData(data: RespPersionGuard) {
        binding.tvOpenGuard?.text = "续费" + respGuard?.name
        if (respGuard?.expired == null) {
            ToastManager.showShort("恭喜成功加入守护团")
            if (respGuard != null) {
                val now = System.currentTimeMillis() + unitTime!!
                respGuard!!.expired = now
            }
            EventBus.getDefault().post(EventOpenGuard(1, respGuard?.expired!!))
        } else {
            ToastManager.showShort("恭喜成功续费守护团")
            if (respGuard != null) {
                var now: Long? = null
                if (respGuard!!.expired != null) now = respGuard!!.expired!! + unitTime!!
                respGuard!!.expired = now
            }
            EventBus.getDefault().post(EventOpenGuard(0, respGuard?.expired!!))
        }
        expire = respGuard?.expired?.let { TimeUtil.timeStamp2Date(it, "yyyy-MM-dd") }
        binding.tvExpire?.text = "续费后有效期至" + expire
    }

    override fun bindRank(data:RespPersionGuard ,isRefresh: Boolean) {

    }

    /**
     * Sends the same recipient list and gift_id that onClick prepared; the password branch does
     * not call sendGift itself.
     */
    override fun bindPay() {
        val json= GsonUtils.toJson(list)
        presenter?.sendGift(json,gift_id)
    }

    override fun stopLoadMore() {
    }

    override fun stopRefresh() {
    }

    override fun loadNoMoreData() {
    }
}
