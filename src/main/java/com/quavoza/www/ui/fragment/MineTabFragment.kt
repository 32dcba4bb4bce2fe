/*
 * Shows the signed-in user's profile tab and routes each tile tap to another screen or web page. A
 * PresenterMineTab, created in initData, loads the profile and hands it back through bindData,
 * which fills the level icons, labels, balance and update dot and then calls showData for the
 * avatar, name, counters and new-fan and new-visitor badges. Each time the tab becomes visible,
 * onSupportVisible reloads the profile, the wealth-lock state and the edit-profile guide. Every
 * asynchronous callback writes through the nullable binding, which onDestroyView clears, so
 * results that arrive after the view is gone change nothing. The fan and visitor badges keep their
 * baselines in MMKV under "fans_new" and "visit_new".
 */
package com.quavoza.www.ui.fragment

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.quavoza.common.glide.GlideApp
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.bean.AuthCheckInfoBean
import com.quavoza.www.bean.MineAuthOrHasRoomBean
import com.quavoza.www.databinding.FragmentMineV2Binding
import com.quavoza.www.dialog.AuthDialog
import com.quavoza.www.dialog.WealthLockDialog
import com.quavoza.www.http.Urls
import com.quavoza.www.net.bean.resp.MemberNoInfo
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.presenter.PresenterMineTab
import com.quavoza.www.net.presenter.view.ViewTabMine
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.PersonalHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.ui.base.BaseFragmentV2
import com.quavoza.www.ui.guide.GuideOverlay
import com.quavoza.www.ui.mine.adapter.IdentifyLabelAdapter
import com.quavoza.www.ui.mine.auth.AuthNewActivity
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonAppConfig
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.MMKVProvider
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.VersionUtil
import jp.wasabeef.glide.transformations.GrayscaleTransformation

/**
 * 功能描述: 我的
 */
class MineTabFragment : BaseFragmentV2(), View.OnClickListener, ViewTabMine {

    /**
     * Last profile passed to bindData; the copy and pack taps do nothing until it is set, and
     * showData reads its counts when it stores new badge baselines.
     */
    var resp: RespMineInfo.MineInfo? = null
    val TAG = "MineTabFragment"
    private var binding: FragmentMineV2Binding? = null
    var presenter: PresenterMineTab? = null
    /**
     * Last value read by getUserIsWealthLock; showWealthLockDialog passes it to the dialog as the
     * current mode.
     */
    var wealth_lock = 1 ////1不锁定财富等级 2锁定财富等级

    /**
     * Leaves binding null and returns no view when no inflater is given.
     */
    override fun createView(inflater: LayoutInflater?): View? {
        inflater?.let {
            binding = FragmentMineV2Binding.inflate(it, null, false)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call in a late network callback becomes a no-op instead of
        // touching a destroyed view.
        binding = null
    }

    /**
     * Registers this fragment as the single click handler for all tiles, so onClick tells them
     * apart by view id.
     */
    override fun initView(view: View?) {
        binding?.systembar?.initHeight()
        binding?.btnFollow?.setOnClickListener(this)
        binding?.btnMineSee?.setOnClickListener(this)
        binding?.btnFans?.setOnClickListener(this)
        binding?.btnVisit?.setOnClickListener(this)
        binding?.btnFootPrint?.setOnClickListener(this)
        binding?.llUserWallet?.setOnClickListener(this)
        binding?.avatar?.setOnClickListener(this)
        binding?.ivEditInfo?.setOnClickListener(this)
        binding?.tvCopy?.setOnClickListener(this)
        binding?.llRecharge?.setOnClickListener(this)
        binding?.llUserPack?.setOnClickListener(this)
        binding?.llCollectRoom?.setOnClickListener(this)
        binding?.ivAddGuild?.setOnClickListener(this)
        binding?.llStore?.setOnClickListener(this)
        binding?.llSetting?.setOnClickListener(this)
        binding?.onlineKefu?.setOnClickListener(this)
        binding?.version?.setOnClickListener(this)
        binding?.ivSuggest?.setOnClickListener(this)
        binding?.mineRoom?.setOnClickListener(this)
        binding?.llApply?.setOnClickListener(this)
        binding?.iv0?.setOnClickListener(this)
        binding?.iv1?.setOnClickListener(this)

        binding?.llLockWealth?.setOnClickListener(this)
        val moduleBean = CommonAppConfig.getInstance().moduleBean
        // The dress store entry is shown only when the app module config flag equals "1" exactly;
        // any other value, null included, hides it.
        binding?.llStore?.setVisibility(
            if (TextUtils.equals(
                    "1",
                    moduleBean.dress_store_enable
                )
            ) View.VISIBLE else View.GONE
        )
    }

    override fun initData() {
        // presenter stays null until this runs, and onSupportVisible uses presenter?. so an
        // earlier visibility event skips the profile reload.
        presenter = PresenterMineTab(this)
    }

    /**
     * 检测是否显示引导
     * 是否展示个人中心编辑资料引导。
     */
    fun checkIsGuide() {
        // Asks the server whether guide 4 should be shown; only a reply whose text parses as
        // "true", in any letter case, shows the overlay.
        PersonalHttpUtil.checkIsShowGuide(4, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                if (data == null) return
                // Returns early if the fragment is detached or its view is gone, since the overlay
                // needs both an activity and the edit-info icon as its anchor.
                val act = activity ?: return
                val anchor = binding?.ivEditInfo ?: return
                if (data.toString().toBoolean()) {
                    GuideOverlay.show(
                        act,
                        anchor, 4, false, null, null
                    )
                }
            }
        })
    }

    /**
     * Wealth is read from user_level[0] only when its type is 1, and charm from user_level[1] only
     * when the list has two entries and that entry's type is 2; other layouts leave those views
     * unchanged.
     */
    override fun bindData(data: RespMineInfo.MineInfo, isReshe: Boolean) {
        resp = data
        CommonInfoProvider.auth_tpye = data.user?.auth_type
        if (resp != null && !resp!!.user_level.isNullOrEmpty()) {
            if (1 == resp!!.user_level!![0].type) {
                activity?.let {
                    GlideApp.with(it)
                        .load(resp!!.user_level!![0].icon)
                        .apply {
                            // 未点亮或暂无等级时图标置灰
                            if (1 != resp!!.user_level!![0].status
                                || TextUtils.equals(
                                    "暂无等级",
                                    resp!!.user_level!![0].level_name
                                )
                            ) {
                                // Grays the icon when status is not 1 or when the level name is
                                // "暂无等级"; for example status 1 with a real name keeps the color,
                                // and status 0 grays it.
                                transform(GrayscaleTransformation())
                            }
                        }
                        .into(binding?.ivWealth!!)
                }

                binding?.tvWealth?.setText(resp!!.user_level!![0].level_name)
            }

            // The size check keeps index 1 from being read when the server sends only the wealth
            // level.
            if (resp!!.user_level!!.size > 1 && 2 == resp!!.user_level!![1].type) {
                activity?.let {
                    GlideApp.with(it)
                        .load(resp!!.user_level!![1].icon)
                        .apply {
                            if (1 != resp!!.user_level!![1].status
                                || TextUtils.equals(
                                    "暂无等级",
                                    resp!!.user_level!![1].level_name
                                )
                            ) {
                                transform(GrayscaleTransformation())
                            }
                        }
                        .into(binding?.ivCharm!!)
                }


                binding?.tvCharm?.setText(resp!!.user_level!![1].level_name)
            }

        }


        // Copies a non-empty avatar into the global user bean, so other screens that read it see
        // the new avatar.
        if (!TextUtils.isEmpty(data.user.avatar)) {
            val userBean = CommonAppConfig.getInstance()?.userBean
            userBean?.avatar = data.user.avatar
            CommonAppConfig.getInstance()?.userBean = userBean
        }
        // Stores the dress store update value for later reads from MMKV.
        MMKVProvider.put("dress_store_update", resp?.dress_store_update)
        showData(data.user, data.member_no_info)
        // The label list is shown only for a non-empty official_flag; a null or empty one hides
        // it.
        if (data.official_flag?.isNotEmpty() == true) {
            binding?.identifyLabel?.setVisibility(View.VISIBLE)
            binding?.identifyLabel?.setLayoutManager(
                LinearLayoutManager(
                    context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            )
            // Each bind makes a new adapter and layout manager instead of reusing the old ones.
            val identifyLabelAdapter = IdentifyLabelAdapter(R.layout.user_info_lable_adapter_item)
            binding?.identifyLabel?.setAdapter(identifyLabelAdapter)
            identifyLabelAdapter.setNewData(data.official_flag)
        } else {
            binding?.identifyLabel?.setVisibility(View.GONE)
        }
        // An empty diamond string shows "0" rather than a blank balance.
        binding?.tvBalance?.text =
            if (TextUtils.isEmpty(data.user.diamond)) "0" else data.user.diamond
        binding?.tvVersionName?.text = "V" + VersionUtil.getAppVersionName(activity)
        // Turns has_update into text and then into an Int; only 1 shows the red dot, and any other
        // number hides it.
        if (data.has_update.toString().toInt() == 1){
            binding?.viewRed?.visibility = View.VISIBLE
        }else{
            binding?.viewRed?.visibility = View.GONE
        }
    }

    /**
     * Records the auth flag first, then asserts that user is not null, so a null user still sets
     * isAuth to false before the assertion throws.
     */
    fun showData(user: RespMineInfo.MineInfo.UserBean?, memberNoInfo: MemberNoInfo?) {
        CommonInfoProvider.isAuth = (user != null && user.is_auth == 1)
        user!!
        if (!TextUtils.isEmpty(user.head_dress_url)) {
            // Shows the pending temp_avatar when there is one, or else the approved avatar; a
            // headdress URL draws a frame, and without one a plain border is used.
            binding?.avatar?.setAvatarFromUrl(
                if (!TextUtils.isEmpty(user.temp_avatar)) user.temp_avatar else user.avatar,
                user.head_dress_url
            )
        } else {
            binding?.avatar?.isShowBorder = true
            binding?.avatar?.setAvatar(
                if (!TextUtils.isEmpty(user.temp_avatar)) user.temp_avatar else user.avatar,
                ""
            )
        }
        val nickname = user.nickname
        // Names longer than 9 characters show their first 6 plus "...", so a 10-character name
        // shows 6 characters and a 9-character name is shown whole.
        binding?.tvName?.text = if (nickname != null && nickname.length > 9) {
            nickname.subSequence(0, 6)
                .toString() + "..."
        } else {
            nickname
        }
        // The status icon shows while a temp_avatar is pending.
        if (!TextUtils.isEmpty(user.temp_avatar)) {
            binding?.ivAvatarStatus?.visibility = View.VISIBLE
        } else {
            binding?.ivAvatarStatus?.visibility = View.GONE
        }
        binding?.idVal?.setData(user.member_no, memberNoInfo)
        binding?.vipRecycview?.setNewData(user.user_icon_new_list)

        if (TextUtils.isEmpty(user.diamond)) {
            // Keeps the global diamond value the same as the balance shown in bindData, with "0"
            // for an empty value.
            CommonAppConfig.getInstance().setDiamond("0")
        } else {
            CommonAppConfig.getInstance().setDiamond(user.diamond)
        }
        // A role of 0 shows the join label, and every other role, including unknown ones, shows
        // the my-guild label.
        when (user.family_role) {
            0 -> {
                binding?.tvGuild?.text = "加入公会"
            }

            1, 2 -> {
                binding?.tvGuild?.text = "我的公会"
            }

            else -> {
                binding?.tvGuild?.text = "我的公会"
            }
        }
        binding?.follow?.text = user.attention_num
        binding?.fans?.text = user.fans_num
        binding?.visit?.text = user.visitor_num
        binding?.mineSee?.text = user.dynamic_num.toString()

        // The badge shows only when the stored baseline is above 0 and the current fan count is
        // higher than it; a null fan count counts as 0.
        if (MMKVProvider.getInt("fans_new") != null && MMKVProvider.getInt("fans_new")!! > 0 && (if (user.fans_num == null) "0" else user.fans_num)!!.toInt() - MMKVProvider.getInt(
                "fans_new"
            )!! > 0
        ) {
            var i =
                (if (user.fans_num == null) "0" else user.fans_num)!!.toInt() - MMKVProvider.getInt("fans_new")!!
            binding?.tvNewFans?.visibility = View.VISIBLE
            binding?.tvNewFans?.text = if (i > 99) "99+" else i.toString()
        } else {
            binding?.tvNewFans?.visibility = View.GONE
            binding?.tvNewFans?.text = ""
            // When no badge is shown, the baseline is reset to the fan count in resp, so the next
            // increase is measured from now; after a fans tap sets it to 0, this branch stores the
            // current count.
            MMKVProvider.put(
                "fans_new",
                (if (this.resp?.user?.fans_num == null) "0" else this.resp?.user?.fans_num)!!.toInt()
            )
        }


        // The visitor badge follows the same rules as the fan badge, using the "visit_new"
        // baseline and visitor_num.
        if (MMKVProvider.getInt("visit_new") != null && MMKVProvider.getInt("visit_new")!! > 0 && (if (user.visitor_num == null) "0" else user.visitor_num)!!.toInt() - MMKVProvider.getInt(
                "visit_new"
            )!! > 0
        ) {
            var i =
                (if (user.visitor_num == null) "0" else user.visitor_num)!!.toInt() - MMKVProvider.getInt(
                    "visit_new"
                )!!
            binding?.tvNewVisit?.text = if (i > 99) "99+" else i.toString()
            binding?.tvNewVisit?.visibility = View.VISIBLE
        } else {
            binding?.tvNewVisit?.text = ""
            binding?.tvNewVisit?.visibility = View.GONE
            MMKVProvider.put(
                "visit_new",
                (if (this.resp?.user?.visitor_num == null) "0" else this.resp?.user?.visitor_num)!!.toInt()
            )
        }
    }

    override fun onClick(v: View?) {
        // ClickUtil.canClick can drop a tap before it reaches any branch below.
        if (!ClickUtil.canClick()) return
        when (v?.id) {
            R.id.avatar -> {
                Navigator.navToUserHome(activity, CommonAppConfig.getInstance().uid)
            }

            R.id.iv_edit_info -> {
                Navigator.navToEditProfile(activity)
            }

            R.id.btn_follow -> {
                // 关注
                Navigator.navToInteractive(activity, 1)
            }

            R.id.btn_fans -> {
                // 粉丝
                MMKVProvider.put("fans_new", 0)
                Navigator.navToInteractive(activity, 2)
            }

            R.id.btn_visit -> {
                //访客
                MMKVProvider.put("visit_new", 0)
                Navigator.navToVisitor(activity)
            }

            R.id.btn_mine_see -> {
                //个人发布
                Navigator.navToUserHome(activity, CommonAppConfig.getInstance().uid)
            }

            R.id.iv_0 -> {
                Navigator.navToHtmlFull(activity, Urls.USER_WEALTH_URL)
            }

            R.id.iv_1 -> {
                Navigator.navToHtmlFull(activity, Urls.USER_CHARM_URL)
            }

            R.id.ll_apply -> {
                checkIsAuth()
            }

            R.id.btn_foot_print -> {
                Navigator.navToRoomFeet(activity)
            }

            R.id.ll_user_wallet -> {
                Navigator.navToWalletNewActivity(activity)
            }

            R.id.ll_setting -> {
                Navigator.navToSettingActivity(activity)
            }

            R.id.version -> {
                Navigator.navToHelpFeedbackActivity(activity)
            }

            R.id.ll_store -> {
                Navigator.navToMineDress(activity)

            }

            R.id.online_kefu -> {
                Navigator.navToHtml(context, Urls.ONLINE_KEFU_URL, "1")
            }

            R.id.iv_suggest -> {
                Navigator.navSuggestion(activity)
            }

            R.id.iv_add_guild -> {
                Navigator.navToHtml(context, Urls.ADDGUILD_URL, "1")
            }

            R.id.tvCopy -> {
                // Copying needs a bound profile; before the first bindData this tap does nothing.
                if (resp == null) return
                copy(resp?.user?.member_no)
            }

            R.id.ll_recharge -> {
                Navigator.navToWalletNewActivity(activity)
            }

            R.id.ll_user_pack -> {
                if (resp == null) return
                // Passes both the pending and the approved avatar to the pack screen.
                Navigator.navToMinePackActivity(activity,resp?.user?.temp_avatar,resp?.user?.avatar)
            }

            R.id.ll_collect_room -> {
                Navigator.navToCollectRoom(activity)
            }

            R.id.mine_room -> {
                checkAuthToView()
            }

            R.id.ll_lock_wealth -> {
                showWealthLockDialog()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels the request with the tag "check_user_is_auth" when the fragment is destroyed.
        PersonalHttpUtil.cancel("check_user_is_auth")
    }

    /**
     * 检测是否提交认证
     */
    fun checkIsAuth() {

        // A result of 1 opens the success page; any other result, and any request error, opens
        // AuthNewActivity so the user can submit their details. A null body does nothing.
        PersonalHttpUtil.checkUserIsAuth(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                if (data == null) return
                val info = JSONObject.parseObject(data.toString(), AuthCheckInfoBean::class.java)
                if (info.result == 1) {// 已认证
                    Navigator.navToUserAuthSuccess(activity)
                } else {// 未认证
                    val intentExtra = Intent(context, AuthNewActivity::class.java)
                    Navigator.startActivity(getContext(), intentExtra)
                }
            }

            override fun onError(msg: String?) {
                super.onError(msg)
                val intentExtra = Intent(context, AuthNewActivity::class.java)
                Navigator.startActivity(getContext(), intentExtra)
            }
        })
    }

    /**
     * Runs every time the tab becomes visible, so counts, lock state and the guide check are
     * fetched again on each return to the tab.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        presenter?.refresh()
        getUserIsWealthLock()
        checkIsGuide()
    }

    fun getUserIsWealthLock() {
        PersonalHttpUtil.getUserIsWealthLock(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                data?.let {
                    val jsonObject = JSONObject.parseObject(it.toString())
                    jsonObject?.let {
                        // Updates wealth_lock before the views, so the value sent to the dialog is
                        // correct even if the view is already gone.
                        wealth_lock = it.getInteger("wealth_lock")
                        binding?.let { binding ->
                            if (binding.tvLockWealth != null && binding.ivLockWealth != null) {
                                // A value of 1 shows the lock action and 2 shows the cancel
                                // action; other values leave the label and icon as they were.
                                when (wealth_lock) {
                                    1 -> {
                                        binding.tvLockWealth.setText("锁定等级")
                                        binding.ivLockWealth.setImageResource(R.mipmap.icon_lock_wealth_level)
                                    }

                                    2 -> {
                                        binding.tvLockWealth.setText("取消锁定")
                                        binding.ivLockWealth.setImageResource(R.mipmap.icon_unlock_wealth_level)
                                    }
                                }
                            }
                        }
                    }

                }
            }
        })
    }

    fun showWealthLockDialog() {
        val wealthLockDialog = WealthLockDialog(activity, wealth_lock)
        wealthLockDialog.showPopupWindow()
        // After the user confirms in the dialog, the lock state is fetched again so the tile shows
        // the new mode.
        wealthLockDialog.setOnSureClickListener {
            getUserIsWealthLock()
        }
    }

    fun showAuthDialog() {
        val authDialog = AuthDialog(activity)
        authDialog.showPopupWindow()
        // The auth click listener is empty, so tapping it only closes or keeps the dialog,
        // depending on AuthDialog.
        authDialog.setOnAuthClickListener {
        }
    }

    /**
     * Both paging callbacks from ViewTabMine are empty because this screen has no refresh or
     * load-more list.
     */
    override fun stopRefresh() {

    }

    override fun stopLoadMore() {

    }

    override fun lifecycle(): Lifecycle {
        // Gives the presenter the fragment lifecycle rather than the view's.
        return lifecycle
    }

    private fun copy(copyStr: String?) {
        //获取剪贴板管理器：
        try {
            // activity!! sits inside the try, so a detached fragment ends in the failure toast
            // instead of a crash.
            val cm = (activity!!.getSystemService(Activity.CLIPBOARD_SERVICE)) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("Label", copyStr)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            ToastManager.showShort("复制成功")
        } catch (e: Exception) {
            // Any clipboard error is logged under TAG and reported to the user as a copy failure.
            L.info(TAG, e)
            ToastManager.showShort("复制失败")
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * 功能描述: 检测房间
     */
    fun checkAuthToView() {
        // Routes by two flags in order: no real-name check opens the empty room page in mode 1, a
        // checked user with no room opens it in mode 2, and only a checked user who has a room
        // reaches the room screen. A null body does nothing.
        PersonalHttpUtil.checkIsAuthOrHasRoom(object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any?) {
                if (data == null) return
                val mineAuthOrHasRoomBean =
                    JSONObject.parseObject(data.toString(), MineAuthOrHasRoomBean::class.java)
                if (!mineAuthOrHasRoomBean.isGet_is_real_name) {
                    Navigator.navToMyRoomEmpty(1, context)
                } else if (!mineAuthOrHasRoomBean.isHas_room) {
                    Navigator.navToMyRoomEmpty(2, context)
                } else {
                    Navigator.navToMyRoom(context)
                }
            }
        })
    }
}
