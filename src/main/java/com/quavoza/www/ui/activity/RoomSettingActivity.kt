/*
 * Runs a room settings screen that gathers the user's edits into one request map, `params`, and
 * sends it on save. `initView` wires the widgets and fills them from the current room's live bean
 * in `RoomDataCenter`. `initData` creates the presenter and asks it for the default config, which
 * comes back through `bindData` to fill the background and seat-count lists. Each change the user
 * makes writes one key into `params`: text fields, switches, mic mode, background, seat count and
 * an uploaded cover URL. The title action sends `params` through the presenter, and `saveSuccess`
 * closes the screen; until `initData` sets `presenter`, the safe calls through it do nothing.
 */
package com.quavoza.www.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.quavoza.common.glide.GlideApp
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityRoomSettingBinding
import com.quavoza.www.http.ChannelTypeHelper
import com.quavoza.www.interfaces.ImageResultCallback
import com.quavoza.www.net.bean.req.BaseReqEntity
import com.quavoza.www.net.bean.resp.RespRoomSettingNew
import com.quavoza.www.net.presenter.PresenterRoomSetting
import com.quavoza.www.net.presenter.view.ViewRoomSetting
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.ui.adapter.RoomBgAdapter
import com.quavoza.www.ui.adapter.RoomSeatNumAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.dialog.RoomSetPwdDialog
import com.quavoza.www.ui.widget.view.RoomSettingEditText
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.ProcessImageUtil
import com.quavoza.www.util.ToastManager

import java.io.File

class RoomSettingActivity : BaseActivity(), View.OnClickListener, ViewRoomSetting, TitleView.OnActionClickListener,
    RoomSettingEditText.OnTextChagneListener {
    private lateinit var binding: ActivityRoomSettingBinding

    var roomBgChangeAdapter: RoomBgAdapter? = null

    var seatAdapter: RoomSeatNumAdapter? = null

    /**
     * Holds only `roomNum` at construction, read once from `RoomDataCenter`; other keys appear
     * only after the user touches a control, so the save request carries `roomNum` plus the edited
     * fields.
     */
    var params: BaseReqEntity = BaseReqEntity().apply {
        put("roomNum", RoomDataCenter.getInstance().roomId)
    }

    var presenter: PresenterRoomSetting? = null

    var processImageUtil: ProcessImageUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityRoomSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleView.initHeight()
        binding.titleView.setBackSrc(R.mipmap.ic_room_back)
        binding.titleView.setOnActionClickListener(this)
        binding.titleView.setExtraText("保存", Color.parseColor("#FF4972"))

        binding.tvRequestMic.setOnClickListener(this)
        binding.tvApllyMic.setOnClickListener(this)
        binding.btnClearScreen.setOnClickListener(this)
        binding.switchCharm.setOnClickListener(this)
        binding.switchCloseScreen.setOnClickListener(this)
        binding.switchRoomLock.setOnClickListener(this)
        binding.ivThumb.setOnClickListener(this)

        binding.rvRoomBg.layoutManager = GridLayoutManager(this, 3)
        roomBgChangeAdapter = RoomBgAdapter().apply {
            // A click sets `is_selected` to 2 on every item and 1 on the clicked one, stores its
            // id as `backgroundId`, then redraws the whole list so the old highlight clears.
            setOnItemClickListener { adapter, view, position ->
                var bean = roomBgChangeAdapter?.data?.get(position)
                roomBgChangeAdapter?.data?.forEach {
                    it.is_selected = 2
                }
                bean?.is_selected = 1
                params.put("backgroundId", bean?.id)
                adapter.notifyDataSetChanged()

            }
        }
        // The lock row is hidden when the channel type is "oppo" and shown for any other channel.
        if (ChannelTypeHelper.get().channelType == "oppo") {
            binding.llLock.visibility = View.GONE
        } else {
            binding.llLock.visibility = View.VISIBLE
        }
        binding.layoutCharm.visibility = View.VISIBLE
        // Type 9 keeps the charm row but hides mic mode, type 12 does the reverse, and any other
        // type, including a null live bean, shows both.
        when (RoomDataCenter.getInstance().liveBean?.type) {
            9 -> {
                binding.layoutMicMod.visibility = View.GONE
            }
            12 -> {
                binding.layoutCharm.visibility = View.GONE
                binding.layoutMicMod.visibility = View.VISIBLE
            }
            else -> {
                binding.layoutCharm.visibility = View.VISIBLE
                binding.layoutMicMod.visibility = View.VISIBLE
            }
        }

        binding.rvRoomBg.adapter = roomBgChangeAdapter

        binding.rvSeatNum.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        seatAdapter = RoomSeatNumAdapter().apply {
            // A null seat value falls back to 0 for the highlight, while `seatNum` in `params`
            // still receives the raw value.
            setOnItemClickListener { adapter, view, position ->
                val seatNum = seatAdapter?.data?.get(position)
                seatAdapter?.selSeatNum = seatNum ?: 0
                params.put("seatNum", seatNum)
                adapter.notifyDataSetChanged()
            }
        }
        // Preselects the room's current seat count before the presenter delivers the list.
        seatAdapter?.selSeatNum = RoomDataCenter.getInstance().seatNum
        binding.rvSeatNum.adapter = seatAdapter

        RoomDataCenter.getInstance()?.liveBean?.let {
            binding.etName.setText(it.name)
            // A non-empty `temp_thumb` is shown instead of `thumb`; the same test chooses the
            // border colour and whether the status text or the review group is visible.
            GlideApp.with(this).load(if (TextUtils.isEmpty(it.temp_thumb)) it.thumb else it.temp_thumb)
                .into(binding.ivThumb)
            if (TextUtils.isEmpty(it.temp_thumb)) {
                binding.ivThumb.setBorderColor(Color.parseColor("#6A42E3"))
                binding.tvStatus.text = "更改封面"
                binding.tvStatus.visibility = View.VISIBLE
                binding.groupReview.visibility = View.GONE
            } else {
                binding.tvStatus.visibility = View.GONE
                binding.groupReview.visibility = View.VISIBLE
                binding.ivThumb.setBorderColor(Color.parseColor("#FF2C55"))
            }
            binding.etNotice.setText(it.notification)
            binding.etWelcome.setText(it.say_welcome)
            // The lock switch starts on exactly when the live bean has a non-empty password.
            binding.switchRoomLock.setChecked(!TextUtils.isEmpty(RoomDataCenter.getInstance().liveBean?.passwd))
            selMicMode(it.mic_mode)
            binding.switchCharm.setChecked(it.isCharmShow)
            // A `public_screen` of 2 shows the switch on, which matches the click handler sending
            // 2 when it is checked.
            binding.switchCloseScreen.setChecked(it.public_screen == 2)
        }

        binding.etName.setListener(this)
        binding.etNotice.setListener(this)
        binding.etWelcome.setListener(this)



        // `onSuccess` shows the picked file at once, starts loading and uploads it;
        // `uploadThumbSuccess` later stops loading and stores the URL under `thumb`. A failure
        // leaves the screen unchanged.
        processImageUtil = ProcessImageUtil(this)
        processImageUtil?.setImageResultCallback(object : ImageResultCallback {
            override fun beforeCamera() {
            }

            override fun onSuccess(file: File) {
                GlideApp.with(this@RoomSettingActivity).load(file).into(binding.ivThumb)
                showLoading()
                presenter?.uploadRoomImage(file)
            }

            override fun onFailure() {}
        })
    }

    override fun initData() {
        presenter = PresenterRoomSetting(this)
        presenter?.loadDefaultConfig()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_request_mic -> {
                // The UI mode and the request value differ: UI mode 1 sends `seatModel` 1, while
                // UI mode 0 sends `seatModel` 2.
                selMicMode(1)
                params.put("seatModel", 1)
            }
            R.id.tv_aplly_mic -> {
                selMicMode(0)
                params.put("seatModel", 2)
            }
            R.id.btn_clear_screen -> {
                RoomDataCenter.getInstance().controller.clearScreen()
                ToastManager.showShort("清除成功")
            }
            R.id.switch_charm -> {
                // Reads the switch state at click time: checked sends `charmShow` 1, unchecked
                // sends 2.
                params.put("charmShow", if (binding.switchCharm.isChecked) 1 else 2)
            }
            R.id.switch_close_screen -> {
                params.put("publicScreen", if (binding.switchCloseScreen.isChecked) 2 else 1)
            }
            R.id.switch_room_lock -> {
                //房间密码
                if (!binding.switchRoomLock.isChecked) {
                    if (params.containsKey("lock")) {
                        params.remove("lock")
                    }
                    if (params.containsKey("password")) {
                        params.remove("password")
                    }
                    params.put("lock", 2)
                } else {
                    // Turning the lock on opens a dialog whose password callback records `lock` 1
                    // and the password. On dismiss the switch stays on only if `lock` is 1, so
                    // closing the dialog without a password turns it back off.
                    var dialog = RoomSetPwdDialog()
                    dialog.setDissMissLisnter {
                        binding.switchRoomLock.setChecked((params.containsKey("lock")) && (params.get("lock") == 1))
                    }
                    dialog.setGetPWD {
                        params.put("lock", 1)
                        params.put("password", it)
                    }
                    dialog.show(supportFragmentManager, "SetPwdDialogFragment")
                }
            }
            R.id.iv_thumb -> {
                editCover()
            }
        }
    }

    /**
     * Mode 1 highlights the request button; any other value highlights the apply button.
     */
    private fun selMicMode(mode: Int) {
        if (mode == 1) {
            binding.tvRequestMic.setBackgroundResource(R.drawable.shape_ff4972_r11)
            binding.tvApllyMic.setBackgroundResource(R.drawable.shape_dffffff_r11)
        } else {
            binding.tvRequestMic.setBackgroundResource(R.drawable.shape_dffffff_r11)
            binding.tvApllyMic.setBackgroundResource(R.drawable.shape_ff4972_r11)
        }
    }

    /**
     * The background list is replaced only when the response has one. The seat row is hidden when
     * `seat_list` is null or empty.
     */
    override fun bindData(data: RespRoomSettingNew.DataBean?) {
        data?.background_list?.let {
            roomBgChangeAdapter?.setNewData(it)
        }
        if (CollectionUtils.isEmpty(data?.seat_list)) {
            binding.layoutSeatNum.visibility = View.GONE
        } else {
            binding.layoutSeatNum.visibility = View.VISIBLE
            seatAdapter?.setNewData(data?.seat_list)
        }
    }

    /**
     * Ends the loading that `onSuccess` started for the cover upload.
     */
    override fun uploadThumbSuccess(url: String?) {
        hideLoading()
        params.put("thumb", url)
    }

    /**
     * Closes the screen only after the presenter reports success. `saveError` just stops the
     * loading, so the user can retry.
     */
    override fun saveSuccess() {
        hideLoading()
        finishActivity()
    }

    override fun saveError() {
        hideLoading()
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    /**
     * The name is checked only if the user edited it. For example, clearing the field stores ""
     * under `name`, which shows a toast and stops loading through `saveError` without sending a
     * request; an untouched name is not sent at all.
     */
    override fun onExtraClick(view: View?) {
        showLoading()
        if (params.containsKey("name")) {
            if (TextUtils.isEmpty(params.get("name")?.toString())) {
                ToastManager.showShort("请输入房间名称~")
                saveError()
                return
            }
        }
        presenter?.saveRoomSetting(params)
    }

    override fun onBackClick(view: View?) {
        finishActivity()
    }

    /**
     * Each edit overwrites its key with the field's full current text, so only the final value is
     * sent.
     */
    override fun afterTextChanged(v: RoomSettingEditText, s: Editable?) {
        when (v.id) {
            R.id.et_name -> {
                params.put("name", s.toString())
            }
            R.id.et_notice -> {
                params.put("notification", s.toString())
            }
            R.id.et_welcome -> {
                params.put("sayWelcome", s.toString())
            }
        }
    }

    /**
     * The chosen item is compared with `R.string.camera`; any other choice opens the album picker.
     */
    private fun editCover() {
        DialogUtil.showStringArrayDialog(
            mContext,
            arrayOf(R.string.camera, R.string.alumb)
        ) { dialog, which ->
            run {
                if (which == R.string.camera) {
                    processImageUtil?.getImageByCamera()
                } else {
                    processImageUtil?.getImageByAlumb()
                }
            }
        }
    }
}
