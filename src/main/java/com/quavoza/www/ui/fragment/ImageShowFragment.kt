package com.quavoza.www.ui.fragment

import android.view.LayoutInflater
import android.view.View
import com.quavoza.www.databinding.FragmentImageShowBinding
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.util.ImgLoader2

/** One page of the image preview: shows the image named by the "image" argument. */
class ImageShowFragment : BaseFragmentV2() {
    private lateinit var binding: FragmentImageShowBinding

    override fun createView(inflater: LayoutInflater): View {
        binding = FragmentImageShowBinding.inflate(inflater)
        return binding.root
    }

    override fun initView(view: View) {
        ImgLoader2.loadImg(mContext, arguments?.getString("image"), binding.photoview)
    }

    override fun initData() {}
}
