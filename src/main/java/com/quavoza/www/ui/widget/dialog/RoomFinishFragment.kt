/*
 * Shows the end-of-live summary page. initView reads a RoomPersionCloseEntity from the "data"
 * argument. It then gives that entity's roomId to PresenterOverStatic and requests the statistics.
 * The presenter returns them through bindData, which fills the nickname, duration, turnover, gift
 * count, attention count and avatar. The close icon finishes the host activity.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.Lifecycle

import com.bumptech.glide.Glide
import com.quavoza.www.R
import com.quavoza.www.databinding.FragmentCloseLiveBinding
import com.quavoza.www.net.bean.resp.RespOverStatistics
import com.quavoza.www.net.bean.resp.RoomPersionCloseEntity
import com.quavoza.www.net.presenter.PresenterOverStatic
import com.quavoza.www.net.presenter.view.ViewOverStatic
import com.quavoza.www.ui.base.BaseFragmentV2

class RoomFinishFragment : BaseFragmentV2(), ViewOverStatic, View.OnClickListener {

    private var _binding: FragmentCloseLiveBinding? = null
    private val binding get() = _binding!!

    var entity : RoomPersionCloseEntity?=null
    var presenter : PresenterOverStatic?=null

    /**
     * Depends on entity having been read in initView. Nickname and avatar come from that entity,
     * and the numbers come from the response.
     */
    override fun bindData(data: RespOverStatistics) {
        binding.tvNickname.text = entity?.nickname
        binding.tvDur.text = data?.data?.duration
        binding.tvTurnover.text = data?.data?.turnover
        binding.tvGiftNum.text = data?.data?.send_gift_count
        // The attention count is shown with a leading plus, so a count of 5 displays as "+5".
        binding.tvAttention.text = "+" + data?.data?.attention_count.toString()
        // The avatar is loaded only while the fragment still has a context.
        context?.let {
            Glide.with(it)
                .load(entity?.avatar)
                .into(binding.avatar)
        }
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onClick(v: View?) {
         // iv_close is the only id handled here, and other clicks do nothing.
         when(v?.id){
             R.id.iv_close->{
                 activity?.finish()
             }
         }
    }

    override fun createView(inflater: LayoutInflater?): View? {
        // Inflated without a parent, so the returned view is not attached here.
        return inflater?.inflate(R.layout.fragment_close_live, null, false)
    }

    override fun initView(rootView: View?) {
        // rootView must be non-null, or the non-null assertion throws.
        _binding = FragmentCloseLiveBinding.bind(rootView!!)
        binding.systembar.initHeight()
        entity =arguments?.getParcelable("data")
        binding.ivClose.setOnClickListener(this)
        presenter = PresenterOverStatic(this)
        // room_num must be set before overStatistics is called. It falls back to an empty string
        // when no entity was passed.
        presenter?.room_num = entity?.roomId ?:""
        presenter?.overStatistics()
    }

    override fun initData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
