/*
 * Shows a three-tab pager for picking who receives a shared user card: recent chats, followed
 * users and fans. configBundle copies the uid, avatar, member_no and nickname extras from the
 * launching intent into each tab fragment's arguments. The two ShareUserToFansFragment tabs differ
 * only by a type argument of "1" or "2". The indicator is bound to the pager after the adapter is
 * set.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityShareUserCardBinding
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.fragment.ShareUserToFansFragment
import com.quavoza.www.ui.fragment.ShareUserToRecentFragment
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ViewUtil

class ShareUserCardActivity : BaseActivity(), TitleView.OnActionClickListener {

    private lateinit var binding: ActivityShareUserCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityShareUserCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {}

    override fun initView() {

        binding.titleView?.initHeight()
        binding.titleView?.setOnActionClickListener(this)
        // The titles read recent chats, my following and my fans, in the same order as the
        // fragments passed to the adapter below.
        binding.indicator?.attachLinePagerShareUserIndicator(
            arrayOf("最近聊天", "我的关注", "我的粉丝"),
            this,
            Color.parseColor("#333333"),
            Color.parseColor("#333333"),
            13,
            ViewUtil.convertDIP2PX(this, 70)
        )


        binding.viewpager?.run {

            val fragment1 = ShareUserToRecentFragment().also {
                it.arguments = Bundle().also {
                    configBundle(it)
                }
            }

            val fragment2 = ShareUserToFansFragment().also {
                it.arguments = Bundle().also {
                    configBundle(it)
                    // This fragment sits under the second title, and type "1" is what separates it
                    // from fragment3, which uses "2" under the fans title.
                    it.putString("type", "1")
                }
            }

            val fragment3 = ShareUserToFansFragment().also {
                it.arguments = Bundle().also {
                    configBundle(it)
                    it.putString("type", "2")
                }
            }

            this.adapter = BaseFragmentPagerAdapter(
                supportFragmentManager,
                arrayListOf( fragment1, fragment2, fragment3)
            )

        }

        // Attached only after the adapter has been assigned inside the run block above.
        binding.indicator.attachViewPager(binding.viewpager)

    }

    /**
     * A missing extra is stored as null, because getStringExtra returns null for an absent key.
     */
    fun configBundle(bundle: Bundle) {
        bundle.run {
            putString("uid", intent.getStringExtra("uid"))
            putString("avatar", intent.getStringExtra("avatar"))
            putString("member_no", intent.getStringExtra("member_no"))
            putString("nickname", intent.getStringExtra("nickname"))
        }
    }

    override fun onExtraClick(view: View) {

    }

    override fun onBackClick(view: View) {
        finishActivity()
    }


}
