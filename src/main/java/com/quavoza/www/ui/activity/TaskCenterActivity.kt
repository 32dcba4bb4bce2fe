/*
 * Runs a task-center screen: a daily sign-in panel above a two-page pager that holds a task
 * fragment and a lottery fragment. After onCreate inflates the binding, initView wires the
 * listeners, the pager with its indicator and the sign-in grid, and initData creates the presenter
 * and requests sign info. The presenter answers through bindSignInfo, which fills the panel and
 * stores signData and signId for onClick. Tapping the sign button sends getSignIn, and bindSignIn
 * shows a result dialog and requests sign info again. The reminder switch calls setSignOpen, after
 * first checking that system notifications are allowed.
 */
package com.quavoza.www.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager

import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityTaskCenterBinding
import com.quavoza.www.net.bean.resp.RespLottery
import com.quavoza.www.net.bean.resp.RespLotteryIndex
import com.quavoza.www.net.bean.resp.RespLotteryRecord
import com.quavoza.www.net.bean.resp.RespTaskCenter
import com.quavoza.www.net.bean.resp.SignHomeVip
import com.quavoza.www.net.presenter.PresenterTaskCenter
import com.quavoza.www.net.presenter.view.ViewTaskCenter
import com.quavoza.www.ui.adapter.TaskSignInAdapter
import com.quavoza.www.ui.adapter.base.BaseFragmentPagerAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.fragment.BaseTaskFragment
import com.quavoza.www.ui.fragment.TasklLotteryFragment
import com.quavoza.www.ui.widget.GridItemDecoration
import com.quavoza.www.ui.widget.view.HomePageBanner
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.StringUtil

// 任务中心
class TaskCenterActivity : BaseActivity(),
    ViewTaskCenter, View.OnClickListener {
    /**
     * Set only in onCreate; any member that reads it before then throws because it is lateinit.
     */
    private lateinit var binding: ActivityTaskCenterBinding
    var presenter: PresenterTaskCenter? = null
    /**
     * Latest sign info from bindSignInfo; onClick reads its is_sign to block a repeat sign-in.
     */
    var signData: SignHomeVip.SignHome? = null
    var signInAdapter: TaskSignInAdapter? = null
    /**
     * Set in bindSignInfo to the length of sign_in_list.
     */
    var size = 0
    /**
     * Id of the list entry at index sign_in_day; stays empty until bindSignInfo sets it, and
     * onClick sends nothing while it is empty.
     */
    var signId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityTaskCenterBinding.inflate(
            layoutInflater
        )
        val view = binding.root
        setContentView(view)
    }

    override fun initView() {
        binding.tvGet?.setOnClickListener(this)
        binding.switchOpen?.setOnClickListener(this)

        binding.titleview?.setExtraDrawable(R.mipmap.ic_task_quest)
        binding.titleview?.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View?) {
                finish()
            }

            override fun onExtraClick(view: View?) {
            }
        })
        binding.titleview?.initHeight()

        // Page 0 is the task fragment and page 1 the lottery fragment, matching the order of the
        // indicator titles below.
        binding.viewpager?.adapter = BaseFragmentPagerAdapter(
            (mContext as BaseActivity).supportFragmentManager,
            mutableListOf(
                BaseTaskFragment(), TasklLotteryFragment()
            )
        )

        // The titles array must match the page count and order of the adapter above.
        binding.indicator?.attachLinePagerIndicator(
            arrayOf("任务中心", "幸运抽奖"), "#93949D", "#181818",
            4f, 18f, 2f, "#FF2C55", true, 16f
        )
        binding.indicator?.let { binding.viewpager?.let { it1 -> it.attachViewPager(it1) } }
        signInAdapter = TaskSignInAdapter()
        binding.rvSign?.adapter = signInAdapter
        val gridLayoutManager = GridLayoutManager(mContext, 4)
        // In four columns, only position 6 spans two cells, so positions 4 and 5 take one cell
        // each and position 6 takes two, filling the second row (1 + 1 + 2 = 4).
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 6) 2 else 1
            }
        }
        binding.rvSign?.layoutManager = gridLayoutManager
        binding.rvSign?.addItemDecoration(
            GridItemDecoration(
                DpUtil.dp2px(
                    12
                ), true
            )
        )
        // The icon is loaded only when the config holds a non-empty value; otherwise iv0 keeps its
        // layout image.
        if (!TextUtils.isEmpty(CommonAppConfig.getScoreIcon())) {
            ImgLoader2.loadImg(mContext, CommonAppConfig.getScoreIcon(), binding.iv0)
        }
    }

    override fun bindData(data: RespTaskCenter) {
    }

    override fun initData() {
        presenter = PresenterTaskCenter(this)
        // The result arrives through bindSignInfo; bindSignIn later repeats this same request.
        presenter?.getSignInfo(1)
    }

    override fun bindSignInfo(data: SignHomeVip) {
        if (data.data != null) {
            signData = data.data
            size = data.data.sign_in_list.size
            binding.tvScore.text = data.data.score

            // sign_in_day is used as an index: with "3" the id comes from index 3, the fourth
            // entry. At "7" the lookup is skipped and signId keeps its earlier value. toInt throws
            // on a non-numeric day.
            if (!TextUtils.equals(data.data.sign_in_day, "7")) {
                signId = data.data.sign_in_list[data.data.sign_in_day.toInt()].id
            }
            // The prefix is 5 characters, so the span from 5 to length - 1 covers only the day
            // number. For "3" the string is 8 characters and the span is 5 to 7.
            val s = "已连续签到" + data.data.sign_in_day + "天"
            val spanStrColor = StringUtil.getSpanStrColor(
                mContext,
                s,
                5,
                s.length - 1,
                18,
                R.color.red
            )
            binding.signInDay.text = spanStrColor
            // setSignDay runs only when is_sign is non-null, and it runs before setNewData
            // replaces the list.
            var isSign: Int? = null
            data.data?.let {
                isSign = it.is_sign
            }
            isSign?.let {
                signInAdapter?.setSignDay(data.data.sign_in_day.toInt(), it)
            }
            signInAdapter?.setNewData(data.data.sign_in_list)
            // The switch is checked only when hint_enable equals 1; any other value leaves it off.
            binding.switchOpen.isChecked = 1 == data.data.hint_enable
            // is_sign equal to 1 shows the grey signed state; any other value shows the active
            // sign button.
            if (1 == data.data.is_sign) {
                binding.tvGet.text = "已签到"
                binding.tvGet.setTextColor(Color.parseColor("#CBCEDC"))
                binding.tvGet.setBackgroundResource(R.drawable.shape_f5f5f8_r22)
            } else {
                binding.tvGet.text = "签到"
                binding.tvGet.setBackgroundResource(R.drawable.shape_set_profile)
                binding.tvGet.setTextColor(Color.parseColor("#ffffff"))
            }

            // A null or empty banner list hides the banner instead of passing it empty data.
            if (data.data.banner.isNullOrEmpty()) {
                binding.taskBanner.visibility = View.GONE
            } else {
                binding.taskBanner.visibility = View.VISIBLE
                (binding.taskBanner as HomePageBanner?)?.setData(data.data.banner)
            }
        }
    }

    override fun onClick(v: View?) {
        val i = v?.id
        if (i == R.id.tv_get) {
            // Before any sign info arrives, signData is null but signId is still empty, so no
            // request is sent.
            if (signData == null || 1 != signData?.is_sign) {
                if (!TextUtils.isEmpty(signId)) presenter?.getSignIn(signId)
            }
        } else if (i == R.id.switch_open) {
            // The branch follows isChecked as read when the click arrives.
            if (binding.switchOpen.isChecked) {
                val isEnabled = NotificationManagerCompat.from(mContext).areNotificationsEnabled()
                if (isEnabled) {
                    binding.switchOpen.isChecked = true
                    presenter?.setSignOpen(1)
                } else {
                    // The switch is forced back off, and the dialog offers to open the app's
                    // system settings.
                    binding.switchOpen.isChecked = false
                    DialogUtil.showOpenSign(
                        mContext,
                        "开启系统通知后才可开启\n每日签到提醒",
                        object : DialogUtil.SexCallback1 {
                            override fun onConfirmClick(sex: Int, sexString: String?) {
                                //跳到开启通知的界面
                                intent = Intent()
                                // This builds a settings intent for this app's details page using
                                // a package: URI.
                                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                                val uri = Uri.fromParts("package", packageName, null)
                                intent.data = uri
                                mContext.startActivity(intent)
                            }

                            override fun onCancelClick() {}
                        }).show()
                }
            } else {
                // 2 is sent when the switch is off; 1 is sent when it is turned on.
                presenter?.setSignOpen(2)
            }
        }
    }

    /**
     * This hands the activity's lifecycle to the ViewTaskCenter interface.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * This replaces only the score text and does not refresh the rest of the sign-in panel.
     */
    fun updateScore(score: String) {
        binding.tvScore.text = score
    }

    override fun bindTaskFinish() {
    }

    /**
     * The result dialog shows the returned data. The follow-up request lets bindSignInfo redraw
     * the button, streak and list.
     */
    override fun bindSignIn(data: SignHomeVip) {
        DialogUtil.showHasSign(mContext, data.data, object : DialogUtil.SexCallback1 {
            override fun onConfirmClick(sex: Int, sexString: String) {

            }

            override fun onCancelClick() {}
        }).show()
        presenter?.getSignInfo(1)
    }

    /**
     * The lottery callbacks do nothing in this activity.
     */
    override fun bindLottery(data: RespLottery) {}
    override fun bindReocrd(data: RespLotteryRecord) {}
    override fun bindLotteryIndex(data: RespLotteryIndex) {}
}
