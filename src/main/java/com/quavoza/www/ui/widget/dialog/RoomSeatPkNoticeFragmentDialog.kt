/*
 * Shows an incoming PK notice from the parcelable "data" argument, lets the user accept or reject
 * it through PresenterRoomSeatPkNotice, and closes itself after a 60-second countdown. init binds
 * the view, creates the presenter, fills the layout by pkType, wires both buttons and then starts
 * the countdown. onDestroyView cancels the countdown job and drops the binding. The dialog also
 * closes when bindData is invoked through the view interface.
 */
package com.quavoza.www.ui.widget.dialog

import android.view.View
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogRoomSeatPkNoticeBinding
import com.quavoza.www.net.bean.RoomSeatPkEntity
import com.quavoza.www.net.presenter.PresenterRoomSeatPkNotice
import com.quavoza.www.net.presenter.view.ViewRoomSeatPkNotice
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoomSeatPkNoticeFragmentDialog :
    BaseFragmentDialog(), ViewRoomSeatPkNotice {

    override fun getLayout(): Int = R.layout.dialog_room_seat_pk_notice

    private var _binding: DialogRoomSeatPkNoticeBinding? = null
    /**
     * Valid only between init and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    var job: Job? = null

    var presenter: PresenterRoomSeatPkNotice? = null

    /**
     * Seconds left on the countdown; the loop shows 60, 59 ... 0 and then dismisses.
     */
    var time = 60

    override fun init(view: View?) {
        _binding = DialogRoomSeatPkNoticeBinding.bind(view!!)
        presenter = PresenterRoomSeatPkNotice(this)
        // Without a "data" argument nothing is filled in, the buttons get no listeners and no
        // countdown starts.
        arguments?.getParcelable<RoomSeatPkEntity?>("data")?.let { data ->
            when (data.pkType) {
                1 -> {
                    binding.apply {
                        layoutManagerPkInvite.visibility = View.INVISIBLE
                        avatarCenter.visibility = View.VISIBLE
                        Glide.with(this@RoomSeatPkNoticeFragmentDialog)
                            .load(data.from.avatar)
                            .into(avatarCenter)
                        tvContent.text = "${data.from.nickname}向你发送了PK邀请"
                    }
                }
                2 -> {
                    binding.apply {
                        layoutManagerPkInvite.visibility = View.VISIBLE
                        avatarCenter.visibility = View.INVISIBLE
                        Glide.with(this@RoomSeatPkNoticeFragmentDialog)
                            .load(data.from.avatar)
                            .into(avatarLeft)
                        Glide.with(this@RoomSeatPkNoticeFragmentDialog)
                            .load(data.to.avatar)
                            .into(avatarRight)
                        tvContent.text = "房间将开启${data.from.nickname}与" + data.to.nickname
                    }
                }
            }
            binding.apply {
                btnCancel.setOnClickListener {
                    presenter?.cancel(data.id)
                }
                btnConfirm.setOnClickListener {
                    presenter?.confirm(data.id)
                }
            }
            startCountDown()
        }
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps cannot close it, which leaves the countdown and bindData
        // as the ways shown here to close it.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
    }

    // Ticks once per second, updating the reject button and dismissing when the time runs out
    fun startCountDown() {
        job = GlobalScope.launch(Dispatchers.IO) {
            // The label updates on Main before each one-second wait; at time 0 it dismisses, then
            // after one more wait time drops to -1 and the loop ends.
            while (time > -1) {
                withContext(Dispatchers.Main) {
                    binding.btnCancel.text = "拒绝(${time}s)"
                    if (time <= 0) {
                        dismissAllowingStateLoss()
                    }
                }
                delay(1000)
                time --
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown before the binding is cleared below.
        job?.cancel()
        _binding = null
    }

    override fun bindData() {
        dismissAllowingStateLoss()
    }

    override fun lifecycle(): Lifecycle {
        return this.lifecycle
    }
}
