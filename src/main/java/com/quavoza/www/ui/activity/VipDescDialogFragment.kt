package com.quavoza.www.ui.activity

import android.view.View

import com.quavoza.www.R
import com.quavoza.www.databinding.DialogVipDescBinding
import com.quavoza.www.net.bean.resp.RespKightVip
import com.quavoza.www.ui.adapter.VipRightImgAdapter
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.ui.widget.view.rcycview.DSVOrientation

/**
 * Shows the knight privileges as sliding cards, opened on the tapped one.
 */
class VipDescDialogFragment : BaseFragmentDialog() {

    private val list = ArrayList<RespKightVip.DataBean>()
    private var position: Int = 0

    /**
     * Takes the whole privilege list and the position to open on; a null list shows no cards.
     */
    fun setImgList(imgList: List<RespKightVip.DataBean>?, position: Int) {
        list.clear()
        imgList?.let { list.addAll(it) }
        this.position = position
    }

    override fun getLayout(): Int = R.layout.dialog_vip_desc

    override fun init(view: View) {
        val binding = DialogVipDescBinding.bind(view)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.mRecyclerview.setOrientation(DSVOrientation.HORIZONTAL)
        binding.mRecyclerview.adapter = VipRightImgAdapter(list)
        if (position in list.indices) {
            binding.mRecyclerview.scrollToPosition(position)
        }
    }
}
