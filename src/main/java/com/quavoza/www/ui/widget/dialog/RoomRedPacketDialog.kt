/*
 * Shows a bottom dialog with one pager page per red-packet configuration and sends the selected
 * configuration to the current room. init wires the controls and asks PresenterRedPacketConfig for
 * the list, and the presenter answers through bindData, bindError and bindDiamond. respData and
 * configId are shared state: bindData sets both, each page selection replaces configId, and the
 * give paths read it. A give either calls giveRed directly or first goes through payPwdVerty,
 * whose success comes back in bindDiamond and then calls giveRed.
 */
package com.quavoza.www.ui.widget.dialog

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomRedconfigBinding
import com.quavoza.www.net.bean.resp.RespRedPacketConfig
import com.quavoza.www.net.presenter.PresenterRedPacketConfig
import com.quavoza.www.net.presenter.view.ViewRedPacketConfig
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.fragment.RedPaccketConfigFragment
import com.quavoza.www.ui.widget.dialog.base.BaseBottomAnimDialog
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ToastManager

class RoomRedPacketDialog : BaseBottomAnimDialog(), ViewRedPacketConfig {
    private var _binding: DialogRoomRedconfigBinding? = null
    /**
     * Valid only between init and onDestroyView; reading it outside that window throws because of
     * the !! assertion.
     */
    private val binding get() = _binding!!
    /**
     * Filled in bindData in the same order as the pager fragments, so indicator tab i matches page
     * i.
     */
    private val titles = ArrayList<RespRedPacketConfig.DataBean>()
    /**
     * Stays null until bindData runs, and also when the list is empty, in which case a give click
     * does nothing.
     */
    private var configId: String? = null
    var presenter: PresenterRedPacketConfig? = null
    private var respData: RespRedPacketConfig? = null

    override fun getLayout(): Int {
        return R.layout.dialog_room_redconfig
    }

    override fun init() {
        _binding = DialogRoomRedconfigBinding.bind(requireView())
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Pages were built from respData.data in order, so a position maps straight to
                // that entry; with no data loaded the safe calls give null.
                configId = respData?.data?.get(position)?.id;
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.tvGive.setOnClickListener {
            // A pay password is set but not yet entered in this session: verify it first
            if (CommonInfoProvider.getUserInit()
                    .is_pay_pwd == 1 && CommonInfoProvider.hasInputPwd == 2
            ) {
                DialogUtil.showPayPWD(
                    context,
                    object : DialogUtil.SexCallback1 {
                        override fun onConfirmClick(sex: Int, sexString: String?) {
                            // The entered password goes to verification, and a successful check
                            // later reaches bindDiamond, which carries out the give.
                            presenter?.payPwdVerty(sexString.toString())
                        }

                        override fun onCancelClick() {
                        }

                    }).show()
            } else {
                // The give needs both a config id and a room id, and if either is null the click
                // is ignored.
                configId?.let {
                    RoomDataCenter.getInstance().roomId?.let { roomId ->
                        presenter?.giveRed(
                            it, roomId
                        )
                    }
                }
            }
        }
        binding.redRecord.setOnClickListener {
            RoomDataCenter.getInstance().controller.showRedPacketRecordDialog()
        }
        binding.btnRecharge.setOnClickListener {
        }
        binding.ivRule.setOnClickListener {
            RoomDataCenter.getInstance().controller.showWebRule(2)
        }
        // Shows the cached balance until the presenter reports a new value through bindDiamond.
        binding.tvDialogPriceDiamond.text = CommonAppConfig.getInstance().diamond
        initData()
    }

    private fun initData() {
        // The presenter is created before configList is called and receives this dialog as its
        // view for the callbacks.
        presenter = PresenterRedPacketConfig(this)
        presenter!!.configList()
    }

    override fun bindData(data: RespRedPacketConfig) {
        val list = ArrayList<RedPaccketConfigFragment>()
        respData = data
        // Seeds configId for the first page shown, and getOrNull leaves it null when the list is
        // empty instead of throwing.
        configId = data.data?.getOrNull(0)?.id
        if (data.data.isNotEmpty()) {
            data.data.forEach {
                titles.add(it)
                val fragment = RedPaccketConfigFragment()
                val b = Bundle()
                // Each fragment gets its own config's prize list, price and total through its
                // arguments bundle.
                b.putParcelableArrayList("gifts", it.prize_list)
                b.putString("tag_name", it.price)
                b.putString("total", it.total)
                fragment.arguments = b
                list.add(fragment)
            }
        }
        binding.viewpager.setAdapter(BaseFragmentPagerAdapter(childFragmentManager, list))
        binding.indicator.attachLinePagerIndicator(
            titles, "#80FFFFFF", "#FFFFFF",
            0f, 0f, 0f,
            "#FEE9C2", "#E3AD79"
        )
        binding.indicator.attachViewPager(binding.viewpager)
        // Setting the limit to the page count keeps every page alive, so with 3 configs all 3
        // fragments stay attached while swiping.
        binding.viewpager.offscreenPageLimit = titles.size
    }

    override fun bindError(code: Int, errorMsg: String) {
        ToastManager.showShort(errorMsg)
    }

    override fun bindDiamond(diamond: String, from: String) {
        // When from equals this fixed string, the callback is a pay-password result rather than a
        // balance update. The password is recorded as entered (1) so later gives skip the password
        // dialog, and the pending give is then sent. Any other from only refreshes the diamond
        // text.
        if (TextUtils.equals("验证支付密码", from)) {
            CommonInfoProvider.hasInputPwd = 1
            configId?.let {
                RoomDataCenter.getInstance().roomId?.let { roomId ->
                    presenter?.giveRed(
                        it, roomId
                    )
                }
            }
        } else binding.tvDialogPriceDiamond.text = diamond
    }

    override fun lifecycle(): Lifecycle {
        // Exposes the fragment's own lifecycle property through the view interface.
        return lifecycle
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held, which means binding must not be
        // touched after this.
        _binding = null
    }

}
