/*
 * Shows the levels of one medal: it loads the medal's detail through PresenterMedalWall, then
 * fills a ViewPager of large medal views and a horizontal strip of level icons, and keeps the two
 * on the same level. initView reads the intent extras and wires the listeners. initData sends the
 * medals_info request and needs to_uid and medals_id from initView, so initView has to run first.
 * The presenter answers through showMedalDetail, which stores respMedalDetail, picks the starting
 * level into medalDetail and calls showHideLayout. The wear button and showHideLayout both read
 * that shared medalDetail, and a wear result comes back through showWear, which closes the screen.
 */
package com.quavoza.www.ui.activity

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMedalDetailBinding
import com.quavoza.www.eventbus.EventUserInfo
import com.quavoza.www.net.bean.resp.RespMedalDetail
import com.quavoza.www.net.bean.resp.RespMedalTab
import com.quavoza.www.net.bean.resp.RespMineMedal
import com.quavoza.www.net.presenter.PresenterMedalWall
import com.quavoza.www.net.presenter.view.ViewMedalWall
import com.quavoza.www.ui.adapter.MedalGetGiftAdapter
import com.quavoza.www.ui.adapter.MedalGiftAdapter
import com.quavoza.www.ui.adapter.MedalLevelAdapter
import com.quavoza.www.ui.adapter.base.MyPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.view.MedalTopView
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.TimeUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import org.greenrobot.eventbus.EventBus

class MedalDetailActivity : BaseActivity(), ViewMedalWall {
    private lateinit var binding: ActivityMedalDetailBinding
    /**
     * Passed unchanged to medals_info together with to_uid.
     */
    var medals_id: String? = null
    /**
     * When non-empty, showHideLayout hides both progress blocks and the wear button.
     */
    var to_uid: String? = null
    var name: String? = null
    /**
     * The wear button can only appear when this equals 1.
     */
    var type = 0
    var posotion = 0
    var presenter: PresenterMedalWall? = null
    var respMedalDetail: RespMedalDetail? = null
    /**
     * The level currently selected in the pager or the strip; it stays null until showMedalDetail
     * picks a level.
     */
    var medalDetail: RespMedalDetail.DataBean? = null
    var levelAdapter: MedalLevelAdapter? = null
    var myPagerAdapter: MyPagerAdapter? = null

    /**
     * The binding is assigned here, and every later use of binding depends on this having run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupSystemBar(R.color.transparent)
    }

    override fun initView() {
        to_uid = intent.getStringExtra("to_uid")
        medals_id = intent.getStringExtra("medals_id")
        name = intent.getStringExtra("name")
        type = intent.getIntExtra("type",0)
        posotion = intent.getIntExtra("posotion",0)
        binding.titleview.setTitleText(name)
        binding.titleview.setBackSrc(R.mipmap.ic_room_back)
        binding.titleview.setTitleStyle(true)
        binding.titleview.initHeight()
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(ivBack: View?) {
                finish()
            }

            override fun onExtraClick(leftAction: View?) {
            }
        })
        // Horizontal strip of level icons, one item per entry of medals_level.
        binding.rvMedeal.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
        levelAdapter = MedalLevelAdapter(0)
        binding.rvMedeal.setAdapter(levelAdapter)
        binding.rvBigMedal.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page indexes match medals_level indexes because showMedalDetail adds one page
                // per level, or a single page for index 0 when users_level is 0.
                medalDetail = respMedalDetail?.medals_level?.get(position) as RespMedalDetail.DataBean
                levelAdapter?.setPosition(position)
                // The same list is sent to the adapter again after setPosition, so the strip is
                // rebound with the new selected index.
                levelAdapter?.setNewData(respMedalDetail?.medals_level)
                showHideLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // Tapping an icon moves the pager too; when the page changes, ViewPager also calls
        // onPageSelected, so the selection logic runs a second time with the same index.
        levelAdapter?.setOnItemClickListener { adapter, view, position ->
            medalDetail = adapter.getData().get(position) as RespMedalDetail.DataBean
            levelAdapter?.setPosition(position)
            levelAdapter?.setNewData(respMedalDetail?.medals_level)
            binding.rvBigMedal.setCurrentItem(position)
            showHideLayout()
        }
        // A level that is being worn sends action 2, and any other level sends action 1; both use
        // the medal id and the selected level's number.
        binding.tvWear.setOnClickListener {
            if (medalDetail != null && 1 == medalDetail?.is_wearing) {
                presenter?.users_medals_wearl(respMedalDetail?.id, medalDetail?.level, 2)
            } else {
                presenter?.users_medals_wearl(respMedalDetail?.id, medalDetail?.level, 1)
            }
        }
    }

    override fun initData() {
        presenter = PresenterMedalWall(this)
        presenter?.medals_info(to_uid, medals_id)
    }

    override fun showMedalTab(data: RespMedalTab) {}
    /**
     * Called by the presenter with the loaded medal; it sets up the strip, builds one pager view
     * per level and selects the user's current level.
     */
    override fun showMedalDetail(data: RespMedalDetail) {
        respMedalDetail = data
        // 24dp converted to pixels, used as the gap after each level icon.
        var dpi = ViewUtil.convertDIP2PX(mContext, 24)
        // Two or more levels show the strip; one level or none shows the arrow instead.
        if (data.medals_level.size > 0) {
            if (data.medals_level.size > 1) {
                binding.rvMedeal.setVisibility(View.VISIBLE)
                binding.ivArrow.setVisibility(View.GONE)
            } else {
                binding.rvMedeal.setVisibility(View.GONE)
                binding.ivArrow.setVisibility(View.VISIBLE)
            }
        } else {
            binding.rvMedeal.setVisibility(View.GONE)
            binding.ivArrow.setVisibility(View.VISIBLE)
        }
        // With three levels, positions 0 and 1 get a 24dp right offset and position 2 gets none;
        // data is captured from this call.
        binding.rvMedeal.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // gap between level icons, none after the last one
                if (parent.getChildAdapterPosition(view) < data.medals_level.size - 1) {
                    outRect.right = dpi
                }
            }
        })
        levelAdapter?.setNewData(data.medals_level)


        //显示勋章
        var position = 0
        val beans: MutableList<MedalTopView> = ArrayList()
        // A users_level of 0 gives a single page showing the first level, or an empty page when
        // the list is empty, because medalDetail then stays null.
        if (data.users_level == 0) {
            if (data.medals_level.size > 0) {
                medalDetail = data.medals_level.get(0)
            }
            val topView = MedalTopView(mContext)
            medalDetail?.let { topView.showData(it) }
            beans.add(topView)
        } else
            for (i in 0..<data.medals_level.size) {
                val topView = MedalTopView(mContext)
                data.medals_level.get(i)?.let { topView.showData(it) }
                beans.add(topView)
                if (data.medals_level.get(i).level == data.users_level) {
                    medalDetail = data.medals_level.get(i)
                    levelAdapter?.setPosition(i)
                    position = i
                }
            }
        myPagerAdapter = MyPagerAdapter(beans)
        binding.rvBigMedal.setAdapter(myPagerAdapter)
        // Opens on the user's level, for example index 2 when users_level equals
        // medals_level[2].level.
        binding.rvBigMedal.setCurrentItem(position)
        showHideLayout()
    }

    /**
     * Fills the detail area for medalDetail, choosing layoutMeadl when the level has gift_info and
     * layoutMeadl1 when it does not; nothing changes when no level is selected.
     */
    fun showHideLayout() {
        if (medalDetail == null) {
            return
        }
        if (medalDetail?.gift_info?.isNotEmpty() == true && (medalDetail?.gift_info?.size ?: 0) > 0) {
            binding.layoutMeadl.setVisibility(View.VISIBLE)
            binding.layoutMeadl1.setVisibility(View.GONE)
            // For example, users_value 3 and condition_goal 10 give "3/10"; a null value is
            // printed as "null".
            binding.tvPrpcess.setText(medalDetail?.users_value.toString() + "/" + medalDetail?.condition_goal)
            // A missing get_time is formatted from 0.
            binding.tvGetTime.setText(
                "于 " + TimeUtil.timeStamp2Date(
                    medalDetail?.get_time ?: 0L,
                    "yyyy.MM.dd"
                ) + " 获得"
            )
            // Missing goal or progress values become 0f.
            binding.cprogress.setMaxCount(medalDetail?.condition_goal?.toFloat() ?: 0f)
            binding.cprogress.setCurrentCount(medalDetail?.users_value?.toFloat() ?: 0f)

            binding.tvCondition.setText(medalDetail?.condition_str)
            binding.tvGet.setText("已有" + medalDetail?.award_users + "人获得")
            // When start_time is empty, the text already in tvTime is left as it was.
            if (!TextUtils.isEmpty(respMedalDetail?.start_time)) {
                binding.tvTime.setText("数据统计从" + respMedalDetail?.start_time + "开始")
            }
            // Each call builds a new gift adapter, so the list always shows the gifts of the
            // selected level.
            if (medalDetail != null && medalDetail?.gift_info != null && medalDetail?.gift_info?.isNotEmpty() == true) {
                if (medalDetail != null && medalDetail?.gift_info != null && (medalDetail?.gift_info?.size ?: 0) > 0) {
                    val myGiftAdapter = MedalGiftAdapter()
                    binding.rvGift.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                    binding.rvGift.setAdapter(myGiftAdapter)
                    myGiftAdapter.setNewData(medalDetail?.gift_info)
                }
            }
            // The reward section shows only when award_prize has at least one entry; otherwise it
            // is hidden.
            if (medalDetail?.award_prize != null && medalDetail?.award_prize?.isNotEmpty() == true && medalDetail?.award_prize != null && (medalDetail?.award_prize?.size ?: 0) > 0) {
                binding.layoutGift.setVisibility(View.VISIBLE)
                val giftAdapter = MedalGetGiftAdapter()
                binding.rvGetGift.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                binding.rvGetGift.setAdapter(giftAdapter)
                giftAdapter.setNewData(medalDetail?.award_prize)
            } else {
                binding.layoutGift.setVisibility(View.GONE)
            }
            binding.tvDesc.setText(medalDetail?.desc)
        } else {
            binding.layoutMeadl.setVisibility(View.GONE)
            binding.layoutMeadl1.setVisibility(View.VISIBLE)
            // An obtained level shows its get time instead of progress; for a level not yet
            // obtained, progress is shown unless the medal's category_id is 3.
            if (medalDetail != null && 1 == medalDetail?.is_get) {
                binding.layoutCprogress1.setVisibility(View.GONE)
                binding.tvGetTime1.setVisibility(View.VISIBLE)
            } else {
                if (respMedalDetail != null && 3 == respMedalDetail?.category_id) {
                    binding.layoutCprogress1.setVisibility(View.GONE)
                } else {
                    binding.layoutCprogress1.setVisibility(View.VISIBLE)
                }
                binding.tvGetTime1.setVisibility(View.GONE)
            }
            binding.cprogress1.setMaxCount(medalDetail?.condition_goal?.toFloat() ?: 0f)
            binding.cprogress1.setCurrentCount(medalDetail?.users_value?.toFloat() ?: 0f)
            // Uses the same "value/goal" format as the first layout, for example "3/10".
            binding.tvPrpcess1.setText(medalDetail?.users_value.toString() + "/" + medalDetail?.condition_goal)
            binding.tvGetTime1.setText(
                "于 " + TimeUtil.timeStamp2Date(
                    medalDetail?.get_time ?: 0L,
                    "yyyy.MM.dd"
                ) + " 获得"
            )
            binding.tvCondition1.setText(medalDetail?.condition_str)
            binding.tvGet1.setText("已有" + medalDetail?.award_users + "人获得")
            if (!TextUtils.isEmpty(respMedalDetail?.start_time)) {
                binding.tvTime1.setText("数据统计从" + respMedalDetail?.start_time + "开始")
            }
            // Same reward rule as the first layout, applied to the second set of views.
            if (medalDetail?.award_prize != null && medalDetail?.award_prize?.isNotEmpty() == true && medalDetail?.award_prize != null && (medalDetail?.award_prize?.size ?: 0) > 0) {
                binding.layoutGift1.setVisibility(View.VISIBLE)
                val giftAdapter = MedalGetGiftAdapter()
                binding.rvGetGift1.setLayoutManager(LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false))
                binding.rvGetGift1.setAdapter(giftAdapter)
                giftAdapter.setNewData(medalDetail?.award_prize)
            } else {
                binding.layoutGift1.setVisibility(View.GONE)
            }
        }
        // This runs after both branches, so a non-empty to_uid overrides any progress visibility
        // set above.
        if (!TextUtils.isEmpty(to_uid)) {
            binding.layoutCprogress0.setVisibility(View.GONE)
            binding.layoutCprogress1.setVisibility(View.GONE)
        }
        // The button shows only for an obtained level when type is 1 and to_uid is empty; its
        // label follows is_wearing.
        if (medalDetail != null && 1 == medalDetail?.is_get && 1 == type) {
            if (medalDetail != null && 1 == medalDetail?.is_wearing) {
                binding.tvWear.setText("取消穿戴")
            } else {
                binding.tvWear.setText("穿戴勋章")
            }
            if (TextUtils.isEmpty(to_uid)) {
                binding.tvWear.setVisibility(View.VISIBLE)
            } else {
                binding.tvWear.setVisibility(View.GONE)
            }
        } else {
            binding.tvWear.setVisibility(View.GONE)
        }
    }

    override fun showMineMedal(data: RespMineMedal) {}
    /**
     * A status of 1 confirms wearing, and any other value confirms removal; in both cases an
     * EventUserInfo is posted on the default EventBus and the activity finishes.
     */
    override fun showWear(status: Int) {
        if (1 == status) {
            ToastManager.showShort("穿戴成功")
            binding.tvWear.setText("取消穿戴")
        } else {
            ToastManager.showShort("取消成功")
            binding.tvWear.setText("穿戴勋章")
        }
        EventBus.getDefault().post(EventUserInfo())
        finish()
    }

    /**
     * Gives ViewMedalWall the activity's own lifecycle.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }
}
