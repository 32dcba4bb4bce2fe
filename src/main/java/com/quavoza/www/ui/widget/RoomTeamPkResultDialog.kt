/*
 * Dialog that plays a single SVGA animation chosen by the "type" argument: red win, blue win, draw
 * or start. It closes when the animation ends, when the close button is tapped, or when the
 * countdown runs out. init registers the dialog with CountDownTimer, which then calls onTimer.
 * Registration is removed on the close tap and in onDestroyView.
 */
package com.quavoza.www.ui.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.quavoza.www.databinding.DialogRoomTeamPkResultBinding
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer
import com.quavoza.www.util.task.CountDownTimer.OnTimerListener

class RoomTeamPkResultDialog : BaseFragmentDialog(), OnTimerListener {
    override fun getLayout(): Int {
        return 0
    }

    private lateinit var binding: DialogRoomTeamPkResultBinding

    /**
     * Seconds shown on the close button and lowered by one on each onTimer call.
     */
    var duration = 5

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature must be requested before content is attached, which is why it happens
        // ahead of inflation.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        binding = DialogRoomTeamPkResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun init(view: View) {
        CountDownTimer.registerTimer(this@RoomTeamPkResultDialog)
        // Playing only once makes onFinished fire after a single run, and onFinished dismisses the
        // dialog.
        binding.svga?.loops = 1
        val parser = SVGAParser(
                context)
        // A missing argument gives null, which falls to the else branch: the start animation plays
        // and the close button is hidden.
        val type = arguments?.getInt("type")
        val fileName = if (type == 1) {
            "anim_room_team_pk_red_win.svga"
        } else if (type == 2) {
            "anim_room_team_pk_blue_win.svga"
        } else if (type == 3) {
            "anim_room_team_pk_draw.svga"
        } else {
            binding.btnClose.visibility = View.GONE
            "anim_Room_team_pk_start.svga"
        }
        // Decoding finishes asynchronously. On error nothing is played, so the dialog can then
        // close only through the button or the timer.
        parser.decodeFromAssets(fileName, object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svga?.setVideoItem(videoItem)
                binding.svga?.startAnimation()
            }

            override fun onError() {

            }
        })
        binding.svga?.callback = object : SVGACallback {
            override fun onPause() {
            }

            override fun onFinished() {
                dismissAllowingStateLoss()
            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        }
        binding.btnClose.setOnClickListener {
            CountDownTimer.unRegisterTimer(this@RoomTeamPkResultDialog)
            dismissAllowingStateLoss()
        }
    }

    override fun onTimer() {
        // View changes are posted to the main handler, so they run on the main thread whichever
        // thread delivers the tick.
        ViewUtil.getMainHandler().post {
            if (duration == 0) {
                dismiss()
            }
            binding.btnClose.text = "关闭 (${duration}s)"
        }
        // The decrement runs on the calling thread and is not capped, so the value keeps falling
        // until the dialog unregisters.
        duration--
    }

    override fun onDestroyView() {
        // Unregistering here stops later ticks from reaching a view that has been destroyed.
        CountDownTimer.unRegisterTimer(this@RoomTeamPkResultDialog)
        binding.svga?.stopAnimation(true)
        super.onDestroyView()
    }
}
