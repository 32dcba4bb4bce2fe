/*
 * Shows a bottom-anchored profile card for one room member and routes its buttons to room actions.
 * init reads the userId argument and looks the user up in RoomDataQueueCenter.mOnSeatUsers. It
 * sets the mute icon, hides buttons that make no sense on your own card, and asks
 * PresnterRoomProfile to load the profile. The presenter hands the result back through bindData,
 * which fills the card and rechecks which management buttons the viewer may see. onClick
 * dispatches by view id to the room controller, Navigator or follow requests, with userId,
 * seatEntity and data shared across these steps.
 */
package com.quavoza.www.ui.widget.dialog

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.quavoza.core.ui.dialog.NormalTip
import com.quavoza.core.utils.gradient
import com.quavoza.www.R
import com.quavoza.www.http.Urls
import com.quavoza.www.net.bean.UserInfo
import com.quavoza.www.net.bean.resp.FansTeamBean
import com.quavoza.www.net.bean.resp.RespRoomProfile
import com.quavoza.www.net.presenter.PresnterRoomProfile
import com.quavoza.www.net.presenter.view.ViewRoomProfile
import com.quavoza.www.net.util.ChatRoomHttpUtil
import com.quavoza.www.net.util.HttpCallback
import com.quavoza.www.net.util.MainHttpUtil
import com.quavoza.www.room.Navigator
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.data.RoomDataQueueCenter
import com.quavoza.www.room.data.VoiceRoomSeatEntity
import com.quavoza.www.ui.activity.view.AvatarView
import com.quavoza.www.ui.adapter.RoomBadgeAdapter
import com.quavoza.www.ui.widget.ImageTextView
import com.quavoza.www.ui.widget.MemberNoView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CommonInfoProvider
import com.quavoza.www.util.ImgLoader2
import com.quavoza.www.util.SVGAAnimateLoader
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.WordUtil
import java.lang.ref.WeakReference

/**
 * Its own View.OnClickListener: every button registered in init and bindData lands in onClick,
 * which tells them apart by view id.
 */
class ProfileDialog : AbsDialogFragment(), View.OnClickListener {
    /**
     * Compared with CommonInfoProvider.getImId() in init, bindData and the medal click to tell
     * whether viewers are looking at their own card.
     */
    var userId: String? = null     //这是当前要查看问信息的用户id
    /**
     * Profile last passed to bindData. onClick and formatUserInfo read nickname and avatar from
     * it, so before it arrives they pass null or an empty string.
     */
    var data: RespRoomProfile.ProfileBean? = null
    /**
     * Seat entry for userId, null when the user holds no seat. It picks the mute icon in init and
     * decides in bindData whether the mute button stays.
     */
    var seatEntity: VoiceRoomSeatEntity? = null
    var iv_set_user: ImageTextView? = null
    var iv_set_muic: ImageTextView? = null
    var iv_report: ImageTextView? = null
    var mIvFansTeamIcon: ImageView? = null
    var mIvMedalIcon: ImageView? = null
    var adapter: RoomBadgeAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_room_profile
    }

    /**
     * Drops the profile, seat entry, adapter and held button references before the base teardown
     * runs.
     */
    override fun onDestroyView() {
        data = null
        userId = null
        seatEntity = null
        adapter = null
        iv_set_muic = null
        iv_set_user = null
        iv_report = null
        super.onDestroyView()
    }

    override fun getDialogStyle(): Int {
        return R.style.dialog
    }
    /**
     * Makes the window a full-width sheet pinned to the bottom, with a height that wraps its
     * content and the bottomToTopAnim slide animation.
     */
    override fun setWindowAttributes(window: Window?) {
        window?.setWindowAnimations(R.style.bottomToTopAnim)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
    }

    override fun init() {
        // A missing argument leaves userId null, and loadData below then receives an empty string.
        userId = arguments?.getString("userId")
        iv_set_user = mRootView.findViewById(R.id.iv_set_user)
        iv_set_muic = mRootView.findViewById(R.id.iv_set_muic)
        iv_report = mRootView.findViewById(R.id.iv_report)
        val tv_at = mRootView.findViewById<TextView>(R.id.tv_at)
        val tv_attention = mRootView.findViewById<TextView>(R.id.tv_attention)
        val tv_msg = mRootView.findViewById<TextView>(R.id.tv_msg)
        val tv_send_gift = mRootView.findViewById<TextView>(R.id.tv_send_gift)
        val v_line = mRootView.findViewById<View>(R.id.v_line)
        mIvFansTeamIcon = mRootView.findViewById(R.id.iv_fans_icon)
        mIvMedalIcon = mRootView.findViewById(R.id.iv_madeal_icon)
        val avatar = mRootView.findViewById<AvatarView>(R.id.avatar)
        val svga = mRootView.findViewById<View>(R.id.svga_click)
        val rv_badge = mRootView.findViewById<RecyclerView>(R.id.rv_badge)
        // iv_set_muic gets its listener only in bindData, so the mute button does nothing until a
        // profile has been bound. svga_click has no branch in onClick, so tapping it simply closes
        // the dialog.
        iv_set_user?.setOnClickListener(this)
        iv_report?.setOnClickListener(this)
        tv_at?.setOnClickListener(this)
        tv_attention?.setOnClickListener(this)
        tv_msg?.setOnClickListener(this)
        tv_send_gift?.setOnClickListener(this)
        avatar?.setOnClickListener(this)
        svga?.setOnClickListener(this)

        rv_badge?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = RoomBadgeAdapter()
        rv_badge?.adapter = adapter
        // The seat is looked up once here for the icon and the visibility checks. onClick looks it
        // up again before muting, so a seat change made while the card is open is picked up.
        seatEntity = RoomDataQueueCenter.mOnSeatUsers[userId]
        var isMute = false
        if (seatEntity != null) {
            isMute = seatEntity!!.isSeatMute
        }
        val liveBean = RoomDataCenter.getInstance().liveBean
        if (liveBean != null) {
            // A live type of 9 removes the mute button regardless of the seat state.
            if (9 == liveBean.type) {
                if (iv_set_muic != null) {
                    iv_set_muic!!.visibility = View.GONE
                }
            }
        }

        // The icon mirrors the current seat state: ic_muic_false when isSeatMute is true,
        // ic_muic_true otherwise, including when the user has no seat.
        if (isMute) {
            if (iv_set_muic != null) {
                iv_set_muic!!.setImage(R.mipmap.ic_muic_false)
            }
        } else {
            if (iv_set_muic != null) {
                iv_set_muic!!.setImage(R.mipmap.ic_muic_true)
            }
        }
        // Your own card hides report, management, @, follow, message, mute, gift and the divider.
        // Report uses INVISIBLE, so it keeps its space. Any other user's card shows the gift
        // button and the divider.
        if (TextUtils.equals(CommonInfoProvider.getImId(), userId)) {
            if (iv_report != null) {
                iv_report!!.visibility = View.INVISIBLE
            }
            if (iv_set_user != null) {
                iv_set_user!!.visibility = View.GONE
            }
            if (tv_at != null) {
                tv_at.visibility = View.GONE
            }
            if (tv_attention != null) {
                tv_attention.visibility = View.GONE
            }
            if (tv_msg != null) {
                tv_msg.visibility = View.GONE
            }
            if (iv_set_muic != null) {
                iv_set_muic!!.visibility = View.GONE
            }
            if (tv_send_gift != null) {
                tv_send_gift.visibility = View.GONE
            }
            if (v_line != null) {
                v_line.visibility = View.GONE
            }
        } else {
            if (tv_send_gift != null) {
                tv_send_gift.visibility = View.VISIBLE
            }
            if (v_line != null) {
                v_line.visibility = View.VISIBLE
            }
        }

        // The view adapter forwards the loaded profile to bindData and gives the presenter this
        // fragment's lifecycle.
        PresnterRoomProfile(object : ViewRoomProfile {

            override fun bindData(data: RespRoomProfile.ProfileBean) {
                this@ProfileDialog.bindData(data)
            }

            override fun lifecycle(): Lifecycle {
                return lifecycle
            }
        }).loadData(userId ?: "")
    }

    /**
     * Fills the card from a loaded profile and decides again which management buttons stay. A null
     * profile is ignored, and a null icon_list is replaced by an empty list before anything reads
     * it.
     */
    fun bindData(data: RespRoomProfile.ProfileBean?) {
        if (data == null) {
            return
        }
        if (data.icon_list == null) {
            data.icon_list = ArrayList<String>()
        }
        val tv_nickname = mRootView.findViewById<TextView>(R.id.tv_nickname)
        val tv_fans = mRootView.findViewById<TextView>(R.id.tv_fans)
        val tv_userid = mRootView.findViewById<MemberNoView>(R.id.tv_userid)
        val iv_copy = mRootView.findViewById<ImageView>(R.id.iv_copy)
        val tv_signature = mRootView.findViewById<TextView>(R.id.tv_signature)
        val tv_attention = mRootView.findViewById<TextView>(R.id.tv_attention)
        val svga_profile_dress = mRootView.findViewById<SVGAImageView>(R.id.svga_profile_dress)
        val iv_profile_dress = mRootView.findViewById<ImageView>(R.id.iv_profile_dress)
        val avatar = mRootView.findViewById<AvatarView>(R.id.avatar)
        val iv_gold: ImageView = mRootView.findViewById(R.id.iv_gold)
        val tv_gold: TextView = mRootView.findViewById(R.id.tv_gold)
        val tv_num: TextView = mRootView.findViewById(R.id.tv_num)
        val tv_medal_num: TextView = mRootView.findViewById(R.id.tv_medal_num)
        val iv_right: ImageView = mRootView.findViewById(R.id.iv_right)
        val con_gift: ConstraintLayout = mRootView.findViewById(R.id.con_gift)
        val layout_medal: ConstraintLayout = mRootView.findViewById(R.id.layout_medal)
        val rv_badge = mRootView.findViewById<RecyclerView>(R.id.rv)

        // Gift-wall row: level icon, level name and a lit-gift count that falls back to 0 when
        // gift_quantity is null or empty. The arrow is hidden and the text colours are fixed to
        // white and 40% white (alpha 0x66).
        ImgLoader2.loadImg(activity, data.gift_wall_info.level_room_icon, iv_gold)
        tv_gold?.text = data.gift_wall_info.level_name
        if (!TextUtils.isEmpty(data.gift_wall_info?.gift_quantity)) {
            tv_num?.text = "已点亮" + data.gift_wall_info?.gift_quantity + "款礼物"
        } else {
            tv_num?.text = "已点亮0款礼物"
        }
        con_gift?.setVisibility(View.VISIBLE)

        iv_right?.setVisibility(View.GONE)
        tv_gold?.setTextColor(Color.parseColor("#ffffff"))
        tv_num?.setTextColor(Color.parseColor("#66ffffff"))

        // Stored only here, so onClick and formatUserInfo see the new profile from this point on.
        this.data = data

        // Management buttons are considered only when the profile's room_num is non-empty and
        // equals the current room id, or when the user holds a seat. Otherwise both are hidden.
        if ((data.room_num == RoomDataCenter.getInstance().roomId && !TextUtils.isEmpty(data.room_num))
            || RoomDataQueueCenter.mOnSeatUsers.contains(userId)) {

            if (TextUtils.equals(CommonInfoProvider.getImId(), userId)) {
                //自己
                if (iv_set_user != null) {
                    iv_set_user!!.visibility = View.GONE
                }
                if (iv_set_muic != null) {
                    iv_set_muic!!.visibility = View.GONE
                }
            } else {
                val liveBean = RoomDataCenter.getInstance().liveBean
                val role = liveBean?.getUserRole(userId)
                val roomRole = RoomDataCenter.getInstance().roomRole
                // roomRole is the viewer's and role is the target's. roomRole 5 always hides both
                // buttons. roomRole 4 or 3 hides them unless the target's role is 4 or 5. roomRole
                // 2 hides them unless the target's role is 2 to 5. Any other case keeps both
                // buttons and only drops mute when the target has no seat. For example, roomRole 3
                // viewing role 4 falls through to that last case, as does a null roomRole.
                if (roomRole == 5) {
                    if (iv_set_user != null) {
                        iv_set_user!!.visibility = View.GONE
                    }
                    if (iv_set_muic != null) {
                        iv_set_muic!!.visibility = View.GONE
                    }
                } else if (roomRole == 4 && (role != 5 && role != 4)) {
                    if (iv_set_user != null) {
                        iv_set_user!!.visibility = View.GONE
                    }
                    if (iv_set_muic != null) {
                        iv_set_muic!!.visibility = View.GONE
                    }
                } else if (roomRole == 3 && (role != 5 && role != 4)) {
                    if (iv_set_user != null) {
                        iv_set_user!!.visibility = View.GONE
                    }
                    if (iv_set_muic != null) {
                        iv_set_muic!!.visibility = View.GONE
                    }
                } else if (roomRole == 2 && ((role != 5 && role != 4 && role != 3 && role != 2))) {
                    if (iv_set_user != null) {
                        iv_set_user!!.visibility = View.GONE
                    }
                    if (iv_set_muic != null) {
                        iv_set_muic!!.visibility = View.GONE
                    }
                } else {
                    if (seatEntity == null) {
                        if (iv_set_muic != null) {
                            iv_set_muic!!.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            if (iv_set_user != null) {
                iv_set_user!!.visibility = View.GONE
            }
            if (iv_set_muic != null) {
                iv_set_muic!!.visibility = View.GONE
            }
        }
        // Registered after the visibility decision, even when the button ended up hidden.
        if (iv_set_muic != null) {
            iv_set_muic!!.setOnClickListener(this)
        }

        if (tv_nickname != null) {
            tv_nickname!!.text = data.nickname
        }
        // A value of 1 in is_nickname_color applies the gradient extension to the nickname.
        if (data.is_nickname_color == 1) {
            tv_nickname.gradient()
        }
        if (tv_userid != null) {
            tv_userid!!.setData(data.member_no, data.member_no_info)
        }
        if (tv_fans != null) {
            tv_fans!!.text = data.fans_num.toString() + ""
        }
        if (tv_signature != null) {
            tv_signature!!.text = data.signature
        }
        // Copies member_no to the clipboard and shows a toast, but only when the fragment's
        // context is an Activity.
        if (iv_copy != null) {
            iv_copy!!.setOnClickListener {
                if (context is Activity) {
                    val cmb = (context as Activity).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", data?.member_no))
                    ToastManager.showShort("复制成功")
                }
            }
        }

        // The follow label comes from two flags. is_attention_me 1 with is_attention "2" gives the
        // follow-back label, and is_attention_me 1 with any other is_attention gives the mutual
        // label. Without is_attention_me 1, the label is the plain follow text for "2" and the
        // followed text otherwise.
        if (1 == data.is_attention_me) {
            //已关注自己
            if (TextUtils.equals("2", data.is_attention)) {
                //未关注对方
                if (tv_attention != null) {
                    tv_attention.text = "+回关"
                }
            } else {
                if (tv_attention != null) {
                    tv_attention.text = "互相关注"
                }
            }
        } else {
            if (TextUtils.equals("2", data.is_attention)) {
                //未关注对方
                if (tv_attention != null) {
                    tv_attention.text = "+关注"
                }
            } else {
                if (tv_attention != null) {
                    tv_attention.text = "已关注"
                }
            }
        }

        // A URL ending in .svga is played in the SVGA view through a weak reference. Any other
        // non-empty URL is loaded into the ImageView with Glide, and only while a context exists.
        // An empty URL leaves both views untouched.
        if (!TextUtils.isEmpty(data.profile_dress_url)) {
            if (null != data.profile_dress_url && data.profile_dress_url.endsWith(".svga")) {
                SVGAAnimateLoader.getInstance().loadSvga(data.profile_dress_url, WeakReference<SVGAImageView>(svga_profile_dress))
            } else {
                if (context != null) {
                    Glide.with(context!!).load(data.profile_dress_url).into(iv_profile_dress)
                }
            }
        }

        avatar?.setAvatarFromUrl(data.avatar, data.head_dress_url)

        //徽章
        if (!CollectionUtils.isEmpty(data.user_icon_new_list)) {
            adapter?.setNewData(data.user_icon_new_list)
        }

        // Missing fans-team data defaults level to 0 and status to 2 before the rendered icon is
        // requested. A null bitmap hides the icon view.
        val bean = FansTeamBean()
        bean.name = data.fans_team_icon?.name
        bean.level = data.fans_team_icon?.level ?: 0
        bean.status = data.fans_team_icon?.status ?: 2
        val fansTeamIcon: Bitmap? = CommonInfoProvider.getFansTeamIcon(bean)
        fansTeamIcon?.let {
            val height = it!!.getHeight() //图片的真实高宽
            val width = it!!.getWidth()
            val dp13 = ViewUtil.convertDIP2PX(mContext, 13)
            val x = 0.01
            // Scales the icon to 13dp high while keeping the bitmap's aspect ratio, since x * 100
            // is 1.0. For example, dp13 = 39 px and a 60 × 20 bitmap give 39 / 20 * 60 = 117 px
            // wide.
            val w13 = (dp13 * x * 100 / height * width).toInt()
            var Parmas = mIvFansTeamIcon?.layoutParams
            // A view without layout params gets fresh ViewGroup params; otherwise the existing
            // params are resized in place.
            if (Parmas == null) {
                Parmas = ViewGroup.LayoutParams(w13, dp13)
            } else {
                Parmas.height = dp13
                Parmas.width = w13
            }
            mIvFansTeamIcon?.layoutParams = Parmas
            mIvFansTeamIcon?.setImageBitmap(fansTeamIcon)
            mIvFansTeamIcon?.visibility = View.VISIBLE
        } ?: run {
            mIvFansTeamIcon?.visibility = View.GONE
        }


        // The medal row and its count are shown only when medals_infos is present.
        if (data.medals_infos != null) {
            layout_medal.setVisibility(View.VISIBLE)
            tv_medal_num!!.text = data.medals_infos!!.num.toString() + "勋章"
        } else {
            layout_medal.setVisibility(View.GONE)
        }
        // Opens the medal page with an empty id for your own card and with userId for anyone else,
        // and only when ClickUtil.canClick() allows the tap.
        layout_medal?.setOnClickListener {
            if (ClickUtil.canClick()) {
                if (TextUtils.equals(userId, CommonInfoProvider.getImId())) {
                    Navigator.navToMineMedal(activity, "")
                } else {
                    Navigator.navToMineMedal(activity, userId)
                }
            }
        }


    }

    /**
     * After the matching branch runs, the dialog closes. The exceptions are the follow button and
     * the two early returns in the mute and @ branches, which all leave it open.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.iv_set_user) {
            RoomDataCenter.getInstance().controller.showManageWindow(userId, data?.nickname)
        } else if (v?.id == R.id.iv_set_muic) {
            // If the user has left the seat since the card opened, the click returns before
            // closing the dialog. Otherwise the seat number and the current isSeatMute go to the
            // controller.
            seatEntity = RoomDataQueueCenter.mOnSeatUsers[userId] ?: return
            RoomDataCenter.getInstance().controller.seatMute(seatEntity!!.seatNum, seatEntity != null && seatEntity!!.isSeatMute)
        } else if (v?.id == R.id.tv_report || v?.id == R.id.iv_report) {
            Navigator.navToHtml(context, Urls.getReportUrl(1, userId), "1")
        } else if (v?.id == R.id.tv_at) {
            // A viewer who is neither admin nor seated and whose roomRole is 5 may @ only when
            // liveBean.public_screen is 1. Otherwise a toast is shown and the dialog stays open.
            if (!RoomDataCenter.getInstance().isAdmin && !RoomDataCenter.getInstance().isMeOnSeat) {
                if (RoomDataCenter.getInstance().roomRole == 5) {
                    val liveBean = RoomDataCenter.getInstance().liveBean
                    if (liveBean == null || liveBean.public_screen != 1) {
                        ToastManager.showShort("禁言中不能@他人")
                        return
                    }
                }
            }
            // formatUserInfo packs the target's id, name and avatar for the input dialog.
            RoomDataCenter.getInstance().controller.showInputMsgDialog(formatUserInfo(), data?.nickname ?: "", true)
        } else if (v?.id == R.id.tv_msg) {
            RoomDataCenter.getInstance().controller?.showPrivateMsg(userId ?: "", data?.nickname ?: "")
        } else if (v?.id == R.id.tv_send_gift) {
            RoomDataCenter.getInstance().controller.showGiftDialog(userId)
        } else if (v?.id == R.id.avatar) {
            Navigator.navToUserHome(context, userId)
        }
        if (v?.id == R.id.tv_attention) {
            val tv_attention = mRootView.findViewById<TextView>(R.id.tv_attention)
            // On success the label changes to followed, the button is disabled so it cannot be
            // sent again, and liveBean.is_attention is set to 1 when a live bean exists.
            ChatRoomHttpUtil.setAttention(userId, 1, RoomDataCenter.getInstance().roomId, object : HttpCallback() {
                override fun onSuccess(code: Int, data: Any) {
                    tv_attention?.text = "已关注"
                    tv_attention?.isEnabled = false
                    val liveBean = RoomDataCenter.getInstance().liveBean
                    if (liveBean != null) {
                        liveBean.is_attention = 1
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    super.onError(code, msg)
                    // Error 50025 opens the confirmation prompt from showFollowDialog, and 50026
                    // shows the toast that the other user has blocked you. Any other error shows
                    // the server's message.
                    if (code == 50025) {
                        showFollowDialog()
                    } else if (code == 50026) {
                        ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                    } else {
                        ToastManager.showShort(msg)
                    }
                }
            })
        } else {
            // Reached by every id except tv_attention, including ids with no branch above.
            dismissAllowingStateLoss()
        }
    }

    /**
     * Confirming the prompt runs sureAttention; no other button listener is registered here.
     */
    fun showFollowDialog() {
        val normalTip = NormalTip(context)
        normalTip.setContent("您已拉黑对方，确定取消拉黑并关注吗")
        normalTip.setSureListener {
            sureAttention()
        }
        normalTip.show()
    }

    /**
     * Handles success the same way the follow button does, plus a success toast. Only error 50026
     * gets its own toast here.
     */
    private fun sureAttention() {
        // The label view is looked up before the request so that the callback can update it.
        val tv_attention = mRootView.findViewById<TextView>(R.id.tv_attention)
        MainHttpUtil.sureAttention(userId, object : HttpCallback() {
            override fun onSuccess(code: Int, data: Any) {
                ToastManager.showShort(WordUtil.getString(R.string.follow_success))
                tv_attention?.text = "已关注"
                tv_attention?.isEnabled = false
                val liveBean = RoomDataCenter.getInstance().liveBean
                if (liveBean != null) {
                    liveBean.is_attention = 1
                }
            }

            override fun onError(code: Int, msg: String) {
                super.onError(code, msg)
                if (code == 50026) {
                    ToastManager.showShort("您已被对方拉黑，暂无法关注TA")
                }
            }
        })

    }

    /**
     * The name and avatar come from data, so they are null until a profile has been bound.
     */
    private fun formatUserInfo(): UserInfo {
        val info = UserInfo()
        info.userAvatar = data?.avatar
        info.userId = userId
        info.userName = data?.nickname
        return info
    }

    override fun canCancel(): Boolean {
        return true
    }
}
