/*
 * Shows the signed-in user's knight status and opens the wallet screen from its bottom button.
 * initView picks one of two layouts from the cached user init data, then sets the avatar and
 * nickname. Each time the fragment becomes visible, onSupportVisible builds a presenter and
 * requests the knight details, and the presenter reports back through bindMyknight. The view
 * binding exists only between createView and onDestroyView, and every bind callback writes through
 * it.
 */
package com.quavoza.www.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.quavoza.www.R
import com.quavoza.www.app.AppContext
import com.quavoza.www.databinding.FragmentMineKnightBinding
import com.quavoza.www.net.bean.resp.RespKightCenter
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.net.bean.resp.RespMyKight
import com.quavoza.www.net.bean.resp.RespWallet
import com.quavoza.www.net.presenter.PresenterKnightCenter
import com.quavoza.www.net.presenter.view.ViewKightCenter
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.CommonInfoProvider

import java.math.BigDecimal

class MineKnightFragment :BaseFragmentV2(),ViewKightCenter {
    private var _binding: FragmentMineKnightBinding? = null
    /**
     * Throws if read before createView or after onDestroyView, so any presenter callback that
     * arrives outside that window fails here.
     */
    private val binding get() = _binding!!
    override fun createView(inflater: LayoutInflater): View {
        _binding = FragmentMineKnightBinding.inflate(layoutInflater)
        return binding.root
    }
    override fun initView(view: View) {
        var info  = CommonInfoProvider.getUserInit()
        // A missing init record counts as having no knight, just like a knight_id of zero or less.
        if(info!=null&&info.knight_id>0){
            binding.viewBg.background = activity?.getDrawable(R.mipmap.ic_mine_has_knight)
            binding.tvDay.visibility = View.VISIBLE
            binding.ivMyKnight.visibility = View.VISIBLE
            binding.tvNoKnight.visibility = View.GONE
            binding.tvBottom.text = "续费贵族"
        }else{
            binding.tvBottom.text = "成为贵族"
            binding.tvNoKnight.visibility = View.VISIBLE
            binding.ivMyKnight.visibility = View.GONE
            binding.tvDay.visibility = View.GONE
            binding.viewBg.background = activity?.getDrawable(R.mipmap.ic_mine_noknight)
        }

        binding.avatar.setAvatar(CommonInfoProvider.getAvatar(), CommonInfoProvider.getCurrentUserInfo().userBean.avatar_frame)

        binding.tvName.text = CommonInfoProvider.getNickName()
        val info1 = CommonInfoProvider.getUserInit()
        // This threshold is separate from the check above: knight_id 500 gets the knight layout
        // but keeps ivDiamondEx hidden, while 701 shows both.
        if (info1 != null && info1.knight_id >= 701){
            binding.ivDiamondEx.visibility = View.VISIBLE
        }else{
            binding.ivDiamondEx.visibility = View.GONE
        }


        // The button opens the same wallet screen in both states; only its label, "renew" or
        // "become", differs.
        binding.tvBottom.setOnClickListener {
            Navigator.navToWalletNewActivity(activity)

        }
    }
    var presenter: PresenterKnightCenter? = null
    var diamond: BigDecimal? = null
    override fun onSupportVisible() {
        super.onSupportVisible()
        // A new presenter is made on every visibility change, so the knight data is fetched again
        // each time.
        presenter = PresenterKnightCenter(this)
        presenter?.myKnight()
    }

    override fun bindMyknight(data: RespMyKight) {
        binding.tvDay.text = data.data.expire
        // Kept in a field for later use, since no view shows it here.
        diamond = data.data.diamond
        Glide.with(AppContext.mContext).load(data.data.img).into(binding.ivBigKnight)
        Glide.with(AppContext.mContext).load(data.data.icon).into(binding.ivMyKnight)
    }

    var nikeTextView: TextView? = null
    var nikeName: String? = null
    var im_id: String? = null


    override fun initData() {
    }


    override fun bindData(data: RespKightCenter) {
    }

    override fun bindDetail(data: RespKightVip) {
    }

    override fun bindWellet(data: RespWallet) {
    }

    /**
     * An empty or null nickname shows the "user does not exist" text in translucent red; otherwise
     * the nickname and id are stored and shown in translucent black, and each setText call is
     * skipped while nikeTextView is null.
     */
    override fun bindDiomand(data: RespMyKight) {

        if (!TextUtils.isEmpty(data.data?.nickname)) {
            nikeTextView?.setText("昵称：${data.data?.nickname}")
            nikeName = data.data.nickname
            im_id = data.data.id
            nikeTextView?.setTextColor(Color.parseColor("#80000000"))

        } else {
            nikeTextView?.setText("用户不存在")
            nikeTextView?.setTextColor(Color.parseColor("#80FF0000"))
        }
    }

    override fun lifecycle(): Lifecycle {
        // Gives the presenter this fragment's own Lifecycle.
        return lifecycle
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
