/*
 * Shows one noble tier's page. Whenever the page becomes visible, it asks PresenterKnightCenter
 * for the tier named by the "id" argument and for the wallet. It then paints the header, the
 * privilege grid and the level texts from the RespKightVip that comes back. The presenter drives
 * the page through the ViewKightCenter callbacks: bindDetail fills the views and stores respVip,
 * which later grid and level-tag clicks read. bindMyknight opens a chat chosen by service_type,
 * which the grid click sets just before it makes the presenter request. Views are reached through
 * binding, which throws outside the window between createView and onDestroyView, so callbacks must
 * arrive inside it.
 */
package com.quavoza.www.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentKnightCenterChildBinding
import com.quavoza.www.net.bean.resp.RespKightCenter
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespUserInit
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.presenter.PresenterKnightCenter
import com.quavoza.www.net.presenter.view.ViewKightCenter
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.activity.VipDescDialogFragment
import com.quavoza.www.ui.adapter.KnightVipAdapter
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.widget.dialog.RelegationDialogFragment
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SVGAAnimateLoader

import java.lang.ref.WeakReference

class KnightCenterChildFragment : BaseFragmentV2(), ViewKightCenter, View.OnClickListener {
    private var _binding: FragmentKnightCenterChildBinding? = null
    private val binding get() = _binding!! // 这个属性只在 onCreateView 和 onDestroyView 之间有效
    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentKnightCenterChildBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A loop count of Integer.MAX_VALUE keeps the big logo animation repeating for as long as
        // the page is shown.
        binding.ivBigLogo.setLoop(Integer.MAX_VALUE)
        // With nested scrolling off, the grid's scrolling is not coupled with a scrolling parent.
        binding.rv.setNestedScrollingEnabled(false);
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference after the views are destroyed stops the fragment from holding the
        // old view tree; any later binding access throws.
        _binding = null
    }

    /**
     * Left empty here; the tab list is built by KnightCenterFragment's bindData.
     */
    override fun bindData(it: RespKightCenter) {

    }

    override fun bindDetail(its: RespKightVip) {
        // Kept so the grid click handler and the level-tag click in onClick can reuse the latest
        // response.
        respVip = its
        binding.ivBigLogo?.apply {
            // An empty image hides the logo. Otherwise the animation loads through a WeakReference
            // to the view and the logo is shown.
            visibility = if (TextUtils.isEmpty(its.data.image)) {
                View.GONE
            } else {
                SVGAAnimateLoader.getInstance()
                    .loadVapV2(its.data.image, WeakReference(binding.ivBigLogo))
                View.VISIBLE
            }
        }

        adapter?.setNewData(its.data.list)
        ImgLoader2.loadImg(
            activity,
            its.data?.ext?.bg,
            binding.ivBg
        )
        binding.tvTabTitle?.apply {
            setTextColor(Color.parseColor(its.data?.ext?.color))
        }
        var temp = its.data?.ext?.color
        // Prepends b3 as the alpha byte, so a colour like #FF8800 becomes #b3FF8800, a translucent
        // form of the tier colour used for tv1 and tv3.
        var colorS = temp?.replace("#", "#b3");
        binding?.tv1?.apply {
            setTextColor(Color.parseColor(colorS))
        }
        binding?.tv3?.apply {
            setTextColor(Color.parseColor(colorS))
        }

        // With no expiry, tvTime shows the tier name in the tier colour and the title reads 贵族-
        // plus the tab_name argument. With an expiry, tvTime shows the date in red and the title
        // names the level.
        if (TextUtils.isEmpty(its.data?.expire)) {//我的等级中贵族名称
            binding?.tvTime?.apply {
                setText(its.data?.name);
            }
            binding?.tvTabTitle?.apply {
                setText("贵族-" + arguments?.getString("tab_name"))
            }
            binding?.tvTime?.apply {
                setTextColor(Color.parseColor(its.data?.ext?.color))
            }
        } else {
            binding?.tvTime?.apply {
                // Only the text before the first space of expire is shown, so anything after a
                // space is dropped.
                setText(
                    "有效期至" + its.data?.expire.toString().split(" ").get(0)
                )
            }
            binding?.tvTime?.apply {
                setTextColor(
                    Color.parseColor("#FF3E3E")
                )
            }
            binding?.tvTabTitle?.apply {
                setText("我的等级·" + its.data?.name)
            }
        }
        binding?.ivQuest?.apply {
            setColorFilter(Color.parseColor(its.data?.ext?.color));
        }
        binding?.tvNextKnight?.apply {
            setTextColor(Color.parseColor(its.data?.ext?.color))
        }
        binding?.tv2?.apply {
            setTextColor(Color.parseColor(its.data?.ext?.color))
        }
        // An empty gap_next_exp hides tv1, tv2, tv3 and tvNextKnight; their texts below are still
        // set either way.
        if (TextUtils.isEmpty(its.data?.gap_next_exp)) {//显示到下一等级
            binding?.tv2?.setVisibility(View.GONE)
            binding?.tv1?.setVisibility(View.GONE)
            binding?.tv3?.setVisibility(View.GONE)
            binding?.tvNextKnight?.setVisibility(View.GONE)

        } else {
            binding?.tv2?.setVisibility(View.VISIBLE)
            binding?.tv1?.setVisibility(View.VISIBLE)
            binding?.tv3?.setVisibility(View.VISIBLE)
            binding?.tvNextKnight?.setVisibility(View.VISIBLE)
        }

        binding?.tv2?.apply {
            setText("${its.data?.gap_next_exp}" + "经验")
        }
        binding?.tvNextKnight?.apply {
            setText(its.data?.next_name)
        }

        //判断显示降级tag
        if (TextUtils.isEmpty(its.data?.relegation_exp)) {
            binding?.conLevel?.visibility = View.GONE
        } else {
            binding?.conLevel?.visibility = View.VISIBLE
        }

        // The con_level tag is visible only when relegation_exp is non-empty; it shows
        // max_relegation_exp and opens the relegation dialog through onClick.
        binding?.relegationExp?.apply {
            setText("${its.data?.max_relegation_exp}" + "保级值")
        }
        // The exchange icon shows only when transfer_enable is 1 and the cached user init has a
        // knight_id of at least 701; a missing user init hides it.
        if (its.data != null && 1 == its.data.transfer_enable) {
            var userInit = CommonInfoProvider.getUserInit();
            if (userInit != null && userInit.knight_id >= 701) {
                binding?.ivDiamondEx?.apply {
                    setVisibility(View.VISIBLE)
                }
            } else {
                binding?.ivDiamondEx?.apply {
                    setVisibility(View.GONE)
                }
            }

        } else {
            binding?.ivDiamondEx?.apply {
                setVisibility(View.GONE)
            }
        }

    }


    override fun initView(view: View) {
        binding.ivBigLogo.setLoop(Integer.MAX_VALUE)
        binding.rv.setNestedScrollingEnabled(false);
    }

    var presenter: PresenterKnightCenter? = null
    override fun initData() {
        // The type comes from the "id" argument that KnightCenterFragment puts in each page's
        // Bundle.
        presenter = PresenterKnightCenter(this);
        presenter?.type = arguments?.getString("id")
        // The privileges are laid out three per row, scrolling vertically.
        binding.rv.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        adapter = KnightVipAdapter()
        // Tapping 专属客服 or SVIP管家 while the cached user has a knight_id above 0 records the chosen
        // service in service_type and asks the presenter for the chat ids instead of opening a
        // dialog. Any other tap, or those items without such a user, opens VipDescDialogFragment
        // at the tapped position over the whole privilege list.
        adapter?.setOnItemClickListener { adapter, view, position ->
            val dataBean: RespKightVip.DataBean? =
                adapter?.getItem(position) as? RespKightVip.DataBean
            if (TextUtils.equals("专属客服", dataBean?.name)) {
                var userInit: RespUserInit.UserInit? = CommonInfoProvider.getUserInit();
                if (userInit != null) {
                    if (userInit.knight_id > 0) {
                        service_type = 1;
                        presenter?.getIm_id_2()  //获取管家ID，并聊天
                        return@setOnItemClickListener
                    }
                }
            }
            if (TextUtils.equals("SVIP管家", dataBean?.name)) {
                var userInit: RespUserInit.UserInit? = CommonInfoProvider.getUserInit();
                if (userInit != null) {
                    if (userInit.knight_id > 0) {
                        service_type = 2;
                        presenter?.getIm_id_2()  //获取管家ID，并聊天
                        return@setOnItemClickListener
                    }
                }
            }

            val vipDescDialogFragment = VipDescDialogFragment()
            vipDescDialogFragment.setImgList(respVip?.data?.list, position)
            activity?.apply {
                vipDescDialogFragment.show(this.supportFragmentManager, "dialogVipRight")
            }
        }
        binding.rv.adapter = adapter;
        // Inflated with no parent and handed to the adapter as the view shown when the list has no
        // items.
        val emptyView = LayoutInflater.from(AppContext.mContext)
            .inflate(R.layout.view_no_data_manager, null, false)
        adapter?.setEmptyView(emptyView);
        binding.conLevel.setOnClickListener(this);
    }

    var diamond: Long? = null
    var respVip: RespKightVip? = null;
    var nikeName: String? = null;
    var im_id: String? = null;
    var adapter: KnightVipAdapter? = null

    /**
     * Defaults to 1, so a bindMyknight that arrives without a grid tap opens the exclusive_id
     * chat.
     */
    var service_type = 1;
    /**
     * A value of 1 opens the chat with exclusive_id, and any other value opens it with svip_id,
     * matching the item tapped in the grid handler.
     */
    override fun bindMyknight(data: RespMyKight) {
        if (service_type == 1) {
            Navigator.navToChatActivity(activity, data.data?.exclusive_id);
        } else {
            Navigator.navToChatActivity(activity, data.data?.svip_id);
        }
    }

    /**
     * A non-empty nickname is shown and saved with its id in nikeName and im_id. Otherwise a
     * user-not-found message is shown in a red tone, and the saved values keep their previous
     * contents.
     */
    override fun bindDiomand(data: RespMyKight) {
        if (!TextUtils.isEmpty(data.data?.nickname)) {
            nikeTextView?.setText("昵称：${data.data?.nickname}")
            nikeName = data.data?.nickname
            im_id = data.data?.id;
            nikeTextView?.setTextColor(Color.parseColor("#80000000"))
        } else {
            nikeTextView?.setText("用户不存在")
            nikeTextView?.setTextColor(Color.parseColor("#80FF0000"))//不存在就渲染成红色
        }
    }

    var nikeTextView: TextView? = null
    /**
     * Each time the page becomes visible, the tier detail and the wallet are requested again, so
     * returning to a tab reloads its data.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        presenter?.refresh()
        presenter?.getWallet()
    }

    override fun bindWellet(data: RespWallet) {
        // Only the diamond balance is kept from the wallet response.
        diamond = data.data.diamond
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle;
    }

    /**
     * The relegation dialog opens only after bindDetail has stored respVip; taps before that do
     * nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.con_level) {
            if (null != respVip) {
                val dialogAlbumFragment = RelegationDialogFragment();
                dialogAlbumFragment.setExpir(respVip);
                activity?.apply {
                    dialogAlbumFragment.show(this.supportFragmentManager, "relegationRight")
                }
            }
        }
    }




}
