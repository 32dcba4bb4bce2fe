/*
 * Lets the user record, play back, delete and submit a short voice introduction. initView reads an
 * optional Voice from the intent and puts the screen into an empty state or a loaded-clip state.
 * After that, taps on layout_bg either open the recording dialog or toggle playback, and tv_rest
 * deletes or re-records. A finished recording arrives through getSounPath, and playSound drives
 * playback together with a CountDownTimer listener. PresenterMineCenter uploads and deletes, and
 * answers through the ViewUserCenter callbacks; path, playing, isSound, soundTime and playTime are
 * shared by all these paths and are updated together.
 */
package com.quavoza.www.ui.activity

import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.core.log.L
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivitySoundsIntroduceBinding
import com.quavoza.www.net.bean.Voice
import com.quavoza.www.net.bean.resp.RespMineInfo
import com.quavoza.www.net.bean.resp.RespPhotoBean
import com.quavoza.www.net.bean.resp.RespResultString
import com.quavoza.www.net.bean.resp.RespUserInfo
import com.quavoza.www.net.bean.resp.RespWall
import com.quavoza.www.net.presenter.PresenterMineCenter
import com.quavoza.www.net.presenter.view.ViewUserCenter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.dialog.SoundRecordFragmentDialog
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.FileUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.task.CountDownTimer
import java.io.IOException

//语音介绍 页面
class SoundsIntroduceActivity : BaseActivity(), View.OnClickListener, ViewUserCenter,
    SoundRecordFragmentDialog.soundRecordFace {
    private lateinit var binding: ActivitySoundsIntroduceBinding
    /**
     * Created on the first submit tap and dismissed in bindInfo or bindphoto.
     */
    var mLoading: Dialog? = null //等待
    var voice: Voice? = null   //语音文件
    private var mediaPlayer: MediaPlayer? = null   //语音控制器
    var presenter: PresenterMineCenter? = null
    /**
     * Holds the listener registered by the most recent playSound call, so that stop, delete and
     * re-record paths can unregister it.
     */
    var listener1: CountDownTimer.OnTimerListener? = null  //录制 播放 倒计时
    /**
     * The code uses true to mean a clip is loaded but idle, so the next tap on layout_bg starts
     * playback; playSound's caller sets it to false while audio runs.
     */
    var playing: Boolean? = false //是否正在播放录音
    /**
     * An empty value means there is no clip: a layout_bg tap then opens the recorder, and submit
     * does nothing.
     */
    var path: String? = "" //录制音频的本地路径
    /**
     * Holds milliseconds. A Voice with duration 12 gives 12000 here, the screen shows 12, and
     * submit sends 12000 / 1000 = 12.
     */
    var soundTime: Long? = 0L //音频时间长度
    /**
     * The remaining playback time in milliseconds. It counts down from soundTime by 1000 on each
     * timer tick.
     */
    var playTime: Long? = 0L   //录音播放的时间  initView 方法中 播放请求在判断中
    /**
     * Set to true only by a successful getSounPath. A clip loaded from the intent leaves it false,
     * so submit returns early and back closes without asking.
     */
    var isSound: Boolean? = false  //是否可以进入完成操作
    val TAG = "SoundsIntroduceActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivitySoundsIntroduceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        // The extra is optional. Without it, voice stays null and the empty state below is used.
        if (intent.getSerializableExtra("voice") != null) {
            voice = intent.getSerializableExtra("voice") as Voice  //获取传递过来的录音数据
        }

        binding.tvRest.setOnClickListener(this)
        presenter = PresenterMineCenter(this)
        binding.titleview.setTitleStyle(false)
        binding.titleview.initHeight()  //设置状态栏高度
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(view: View?) {
                // Asks for confirmation only when there is an unsent new recording; in every other
                // case it finishes at once.
                if (!TextUtils.isEmpty(path) && isSound == true) {
                    val dialog = DialogUtil.showSounDel(mContext,"返回后当前语音会丢失，是否返回",object : DialogUtil.SexCallback1{
                        override fun onConfirmClick(sex: Int, sexString: String?) {
                            finish()
                        }
                        override fun onCancelClick() {

                        }
                    })
                    dialog.show()
                } else {
                    finish()
                }
            }

            override fun onExtraClick(view: View?) {
            }
        })
        binding.layoutBg.setOnClickListener(this)

        // A server clip counts as loaded only when its voice string is non-empty. In that case
        // duration is converted to milliseconds for both the countdown and the submit value.
        if (this.voice != null && !TextUtils.isEmpty(voice?.voice)) {
            playing = true
            path = voice?.voice
            playTime = voice?.duration?.times(1000)
            soundTime = voice?.duration?.times(1000)
            binding.tvRest.visibility = View.VISIBLE
            binding.iv1.setImageResource(R.mipmap.iv_sound_2)
            binding.tv3.text = (voice?.duration ?: 0L).toString() + "  \""
            // Setting this label is what makes a later tv_rest tap go to the delete branch instead
            // of re-record.
            binding.tvRest.setText("删除");
        } else {
            binding.tvRest.visibility = View.GONE
            playing = false
            binding.iv1.setImageResource(R.mipmap.ic_sound_1)
            binding.tv3.text = "点击录制语音介绍"
        }

        binding.tvSumbit.setOnClickListener {  //提交操作
            if (mLoading == null) {
                mLoading = DialogUtil.loadingDialog(mContext)
            }

            // The submit checks run in this order: ClickUtil.canClick, a non-empty path, a
            // positive length, a new recording, and then the is_record_voice limit. Only when all
            // pass is the loading dialog shown and voiceAudit sent the length in seconds.
            if (ClickUtil.canClick() && !TextUtils.isEmpty(path)) {
                if (soundTime!! > 0) {

                    if (isSound == false) {
                        return@setOnClickListener
                    }
                    // When is_record_voice equals 3, recording and submitting are blocked and the
                    // user sees a toast instead.
                    if (voice?.is_record_voice == 3) {
                        ToastManager.showShort("您每周最多可修改3次语音介绍!")
                        return@setOnClickListener
                    }

                    mLoading?.show()
                    presenter?.voiceAudit(
                        path,
                        soundTime?.div(1000) ?: 0L
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.layout_bg -> {    //点击 录制内容 录制音频

                // With no clip, this tap opens the recorder. With a clip, it toggles between
                // starting and stopping playback.
                if (TextUtils.isEmpty(path)) {
                    if (voice?.is_record_voice == 3) {
                        ToastManager.showShort("您每周最多可修改3次语音介绍!")
                        return
                    }
                    val dialogfragment = SoundRecordFragmentDialog(30 * 1000)//录制语音
                    // The activity passes itself because it implements the dialog's
                    // soundRecordFace interface, whose getSounPath override receives the result.
                    dialogfragment.show(supportFragmentManager, "soundDialog")
                    (dialogfragment as SoundRecordFragmentDialog).msounRecord(this)
                } else {
                    if (playing == true) {    //播放功能
                        playing = false
                        binding.tv3.text = ((soundTime ?: 0L) / 1000).toString() + "  \""
                        if (listener1 != null) {
                            // Any countdown left from an earlier playback is removed first, so two
                            // listeners never decrement playTime at once.
                            CountDownTimer.unRegisterTimer(listener1!!)
                        }
                        // Playback always restarts from the full length rather than from where it
                        // was stopped.
                        playTime = soundTime
                        playSound()     //播放录音
                    } else {   //播放停止
                        if (listener1 != null) {
                            CountDownTimer.unRegisterTimer(listener1!!)
                        }
                        // The player is released only when it is still playing. If it finished on
                        // its own, the timer branch has already released it.
                        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                            mediaPlayer?.stop()
                            mediaPlayer?.release()
                            mediaPlayer = null
                        }
                        playing = true
                        binding.tv3.text = ((soundTime ?: 0L) / 1000).toString() + "  \""
                        binding.iv1.setImageResource(R.mipmap.iv_sound_2)

                    }
                }
            }
            R.id.tv_rest -> {  //删除或者 重新录制
                // Playback is always stopped first, then the label decides between delete and
                // re-record.
                if (listener1 != null) {
                    CountDownTimer.unRegisterTimer(listener1!!)
                }
                if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null

                }
                playing = true
                binding.tv3.text =
                    ((soundTime ?: 0L) / 1000).toString() + "  \""
                binding.iv1.setImageResource(R.mipmap.iv_sound_2)
                // The label reads 删除 only after initView loaded a server clip. bindResultMsg
                // changes it after a successful delete.
                if (TextUtils.equals("删除", binding.tvRest.text.toString().trim())) {
                    DialogUtil.showSounDel(mContext,
                        "语音删除后不可恢复，是否删除",
                        object : DialogUtil.SexCallback1 {
                            override fun onConfirmClick(sex: Int, sexString: String?) {
                                // The local recording file is removed before the server delete is
                                // requested, and the screen is reset only when bindResultMsg is
                                // called.
                                FileUtil.deleteSingleFile("qumi_sound_record")
                                presenter?.voiceDel()
                            }

                            override fun onCancelClick() {

                            }
                        }).show()
                } else {
                    if (voice?.is_record_voice == 3) {
                        ToastManager.showShort("您每周最多可修改3次语音介绍!")
                        return
                    }

                    if (listener1 != null) {
                        CountDownTimer.unRegisterTimer(listener1!!)
                    }
                    // Everything is cleared before the recorder opens, so cancelling the dialog
                    // leaves the empty state with the submit button greyed out.
                    isSound = false
                    binding.iv1.setImageResource(R.mipmap.ic_sound_1)
                    binding.tv3.text = "点击录制语音介绍"
                    path = ""
                    binding.tvRest.visibility = View.GONE
                    binding.tvSumbit.setBackgroundResource(R.drawable.shape_cccedd_r22)
                    val dialogfragment = SoundRecordFragmentDialog(30 * 1000)
                    dialogfragment.show(supportFragmentManager, "soundDialog")
                    (dialogfragment as SoundRecordFragmentDialog).msounRecord(this)
                }
            }
        }
    }

    /**
     * An empty file path is treated as a cancelled or failed recording and restores the empty
     * state. Otherwise time is taken as milliseconds, and the clip becomes playable and
     * submittable.
     */
    override fun getSounPath(file: String, time: Long) {   ////录音操作处理
        if (TextUtils.isEmpty(file)) {
            playing = false
            binding.iv1.setImageResource(R.mipmap.ic_sound_1)
            binding.tv3.text = "点击录制语音介绍"
            if (listener1 != null) {
                CountDownTimer.unRegisterTimer(listener1!!)
            }
            binding.tvRest.visibility = View.GONE
            isSound = false
            binding.tvSumbit.setBackgroundResource(R.drawable.shape_cccedd_r22)
        } else {
            path = file
            playTime = time
            soundTime = time
            binding.iv1.setImageResource(R.mipmap.iv_sound_2)
            // For example, a time of 8500 shows 8, because of integer division.
            binding.tv3.text = (time / 1000).toString() + "  \""
            playing = true
            binding.tvRest.visibility = View.VISIBLE
            binding.tvSumbit.setBackgroundResource(R.drawable.shape_ff2c55_ff6986_r24)
            isSound = true
            binding.tvRest.visibility = View.VISIBLE
        }
    }

    /**
     * Any previous player is released first, because each playback builds a new MediaPlayer.
     */
    fun playSound() {   //播放音频
        // Any previous player is released first, because each playback creates a new MediaPlayer.
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        mediaPlayer = MediaPlayer()
        try {
            if (!TextUtils.isEmpty(path)) {
                mediaPlayer?.setDataSource(path)
                // prepare is synchronous, so a path that cannot be read throws an IOException
                // here, before any animation or timer starts.
                mediaPlayer?.prepare()
                mediaPlayer?.start() // 开始播放
                binding.iv1.setImageResource(R.drawable.animation_sound_play)
                val animationDrawable = binding.iv1.drawable as AnimationDrawable
                animationDrawable.isOneShot = false
                animationDrawable.start()

                listener1 = object : CountDownTimer.OnTimerListener {
                    override fun onTimer() {
                        // Each tick is posted to the main handler, so the view and player changes
                        // run on the main thread.
                        ViewUtil.getMainHandler().post(Runnable {
                            // For example, with playTime 3000, ticks show 2, 1 and 0, and the
                            // fourth tick stops playback and restores the full length label.
                            if ((playTime ?: 0L) > 0) {
                                playTime = playTime?.minus(1000)
                                binding.tv3.text = ((playTime ?: 0L) / 1000).toString() + "  \""
                            } else {
                                // Inside the Runnable, this refers to the enclosing
                                // OnTimerListener, which is the same object as listener1.
                                CountDownTimer.unRegisterTimer(this)
                                mediaPlayer?.stop()
                                mediaPlayer?.release()
                                mediaPlayer = null
                                playing = true
                                binding.iv1.setImageResource(R.mipmap.iv_sound_2)
                                binding.tv3.text = ((soundTime ?: 0L) / 1000).toString() + "  \""
                            }
                        })
                    }
                }
                CountDownTimer.registerTimer(listener1!!)

            }
        } catch (e: IOException) {
            L.info(TAG, e)
            CrashReport.postCatchedException(e)
            e.printStackTrace()
        }
    }


    //语音删除 状态回显
    override fun bindResultMsg(msg: RespResultString) {    //接口 回调方法
        // Hidden together with the re-record label, so it stays out of view until getSounPath
        // shows it again.
        binding.tvRest.visibility = View.GONE
        binding.tvRest.setText("重新录制")
        playing = false
        path = ""
        if (listener1 != null) {
            CountDownTimer.unRegisterTimer(listener1!!)
        }
        binding.iv1.setImageResource(R.mipmap.ic_sound_1)
        binding.tv3.text = "点击录制语音介绍"
        binding.tvSumbit.setBackgroundResource(R.drawable.shape_cccedd_r22)
        isSound = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player so no audio or native resources outlive the screen. The countdown
        // listener is not unregistered here.
        if (null != mediaPlayer) {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
    }

    /**
     * Dismisses the loading dialog and then closes the screen.
     */
    override fun bindInfo(data: RespUserInfo) {   //接口 回调
        mLoading?.dismiss()
        finish()
    }

    override fun bindphoto(data: RespPhotoBean) {
        mLoading?.dismiss()
    }

    /**
     * Exposes this activity's Lifecycle through the ViewUserCenter interface.
     */
    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun initData() {
    }

    //  ================================================针对ViewUserCenter适配回调处理 处理方法汇集===================  /

    override fun bindData(data: RespMineInfo) {    //接口 回调 只作为数据通道处理
    }

    /**
     * Required by ViewUserCenter. This screen has nothing to refresh.
     */
    override fun stopRefresh() {   //接口回调 只作为数据通道处理
    }

    override fun loadNoMoreData() { //接口回调 只作为数据通道处理
    }

    override fun stopLoadMore() {  //接口回调 只作为数据通道处理
    }

    /**
     * Required by ViewUserCenter and left empty, like the other callbacks after bindData.
     */
    override fun bindWallGift(data: RespWall) { //接口回调 只作为数据通道处理
    }
}
