/*
 * Builds a swipeable pager of image fragments from a list of URLs passed in the intent extra
 * "data". It opens at the position given by the "index" extra. Each URL becomes one
 * ImageShowFragment, and BaseFragmentPagerAdapter hands the fragments to the view pager in list
 * order.
 */
package com.quavoza.www.ui.activity

import android.os.Bundle
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityPhotoPreviewBinding
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.fragment.ImageShowFragment

class ShowVideoPlayActivity : BaseActivity() {

    private lateinit var binding: ActivityPhotoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityPhotoPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {

    }

    override fun initView() {
        val intent = intent
        val data = intent?.extras?.get("data")
        // Safe cast. If the extra is missing or is not an ArrayList, urls is null, no fragments
        // are created, and the pager stays empty.
        val urls = data as? ArrayList<String>
        // Defaults to 0 when the extra is absent or the intent is null.
        val int = intent?.getIntExtra("index", 0) ?: 0

        val listFragment = ArrayList<ImageShowFragment>()

        urls?.forEach {
            val fragment = ImageShowFragment()
            val bundle = Bundle()
            // Each fragment receives its URL under the argument key "image".
            bundle.putString("image", it)
            fragment.arguments = bundle
            listFragment.add(fragment)
        }


        val adapter = BaseFragmentPagerAdapter(supportFragmentManager, listFragment)
        binding.viewpager.adapter = adapter
        binding.viewpager.currentItem = int
    }


}
