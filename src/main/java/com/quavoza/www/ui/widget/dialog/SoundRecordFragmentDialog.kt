/*
 * A dialog fragment that records audio, plays the take back, uploads it, and hands the resulting
 * URL and duration in milliseconds to a registered soundRecordFace listener. Taps on the record
 * button move through audioRecorder.isPause: from 2 it asks for permissions and starts recording;
 * from 1 it stops, either discarding a take shorter than minTime or fetching the finished file
 * through getLocalPath. The elapsed-time counter only starts when an EventRecordSound arrives on
 * EventBus. Both the record counter and the playback countdown are stored in the single Job field
 * launch, so starting either one cancels the other. uploadFiles runs only from the success
 * callback of createUploadImpl, and onDestroyView stops recording, unregisters from the bus,
 * releases the player and clears the binding.
 */
package com.quavoza.www.ui.widget.dialog

import android.Manifest
import android.app.Dialog
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.www.R
import com.quavoza.www.databinding.DialogSoundDialogBinding
import com.quavoza.www.eventbus.EventRecordSound
import com.quavoza.www.interfaces.CommonCallback
import com.quavoza.www.interfaces.UploadTencentCallback
import com.quavoza.www.interfaces.UploadTokenCallback
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.net.util.RemoteStorage
import com.quavoza.www.net.util.UploadBean
import com.quavoza.www.ui.widget.dialog.base.BaseFragmentDialog
import com.quavoza.www.util.ClickUtil
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.FileUtil
import com.quavoza.www.util.L
import com.quavoza.www.util.ProcessResultUtil
import com.quavoza.www.util.StringUtil
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.ViewUtil
import com.quavoza.www.util.soundrecord.AudioRecorder

import java.io.IOException
import java.util.ArrayList

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 录音弹窗：录制、试听并上传录音
 */
class SoundRecordFragmentDialog(maxTime: Long = 120000, minTime: Long = 0) : BaseFragmentDialog(), View.OnClickListener {

    /**
     * Both limits are in milliseconds; they are nullable, so every read supplies a fallback such
     * as 120000 or 5000.
     */
    var maxTime: Long? = maxTime
    var minTime: Long? = minTime
    var audioRecorder: AudioRecorder? = null
    /**
     * Grows by 1000 per tick in startCountDown; it is compared with minTime when the user stops,
     * and passed to the listener together with the upload URL.
     */
    var recordTime: Long? = 0L
    /**
     * Copied from recordTime on every playback toggle and counted down by startPlay, so each
     * playback counts down from the full length.
     */
    var playTime: Long? = 0L
    val TAG = "SoundRecordFragmentDialog"
    /**
     * An empty value means there is no usable recording; playSound and the select button both
     * check it, and it is only filled in by getLocalPath.
     */
    var soundPath: String = ""
    var isPlayIng: Boolean? = false
    var mProcessResultUtil: ProcessResultUtil? = null
    var fileList: List<UploadBean>? = null
    var remoteStorage: RemoteStorage? = null
    var mLoading: Dialog? = null
    var fileurl: String? = null
    var msounRecord: soundRecordFace? = null
    /**
     * Holds whichever timer coroutine is running, either the record counter or the playback
     * countdown.
     */
    var launch: Job? = null
    private var mediaPlayer: MediaPlayer? = null
    private var _binding: DialogSoundDialogBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView, which sets _binding to null; any later
     * access throws.
     */
    private val binding get() = _binding!!
    /**
     * The view comes from the binding inflated in onCreateView, and 0 names no layout resource.
     */
    override fun getLayout(): Int {
        return 0
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both title requests happen before any content is set, as Android requires for
        // requestFeature.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogSoundDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init(view: View) {
        // Registration is paired with unregister in onDestroyView and lets onEventMainThread start
        // the counter.
        EventBus.getDefault().register(this);
        // Back presses and outside touches cannot close the dialog, so it is only closed through
        // iv_close, which first stops the recorder and the player, or after a successful upload.
        isCancelable = false
        binding.cbSound.setOnClickListener(this)
        binding.ivClose.setOnClickListener(this)
        binding.ivReset.setOnClickListener(this)
        binding.ivSelect.setOnClickListener(this)
        this.remoteStorage = RemoteStorage.getInstance()
        mProcessResultUtil = ProcessResultUtil(activity)
        audioRecorder = AudioRecorder.getInstance()
        // When minTime is not positive, a default is chosen: maxTime 120000 is above 30000, so
        // minTime becomes 25000; maxTime 30000 gives 5000.
        if(   (minTime?:0)<=0){
            if((maxTime?:120000)>30000){
                binding.tv1.text="最长可录制2分钟"
                minTime=25000
            }else{
                binding.tv1.text="最长可录制30秒"
                minTime=5000
            }
        }else{
            // The label is built from maxTime: 120000 gives "2 minutes", 90000 gives 1 minute plus
            // (90000 % 60000) / 1000 = 30 seconds, and 45000 gives 45 seconds.
            if((maxTime?:0)>=60000&&(maxTime?:0)%60000==0L){
                binding.tv1.text="最长可录制${(maxTime?:0)/60000}分钟"
            }else if((maxTime?:0)>=60000&&(maxTime?:0)%60000!=0L){
                binding.tv1.text="最长可录制${(maxTime?:0)/60000}分钟${(maxTime?.let { (it%60000)/1000 }).toString()}秒"
            }else{
                binding.tv1.text="最长可录制${(maxTime?:0)/1000}秒"
            }
        }
        // The ring's maximum is in seconds, to match startCountDown's setProgress(recordTime /
        // 1000); for example 120000 becomes 120.
        binding.cirProgress.setMaxProgress((maxTime?.div(1000))?.toInt()!!)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cb_sound -> {
                if (!ClickUtil.canClick()) return
                L.e(" audioRecorder?.isPause"+audioRecorder?.isPause)
                // This class sets isPause to 1 when recording starts, so this branch is the stop
                // action.
                if (audioRecorder?.isPause == 1) {
                    if (mLoading == null) {
                        mLoading = DialogUtil.loadingDialog(activity)
                    }
                    mLoading?.show()
                    binding.ivSound1.setImageResource(R.mipmap.iv_sound_2)
                    binding.cirProgress.setProgress(0)
                    // A take that is too short is discarded, for example recordTime 20000 against
                    // minTime 25000. isToGetFile is false and stopRecord(true) skips getLocalPath,
                    // so no file callback is registered.
                    if ((recordTime ?: 0) < (minTime ?:5000)) {
                        audioRecorder?.isToGetFile=false
                        stopRecord(true)
                        this.soundPath = ""
                        binding.tv0.text = "点击录制"
                        binding.tvTime.text = "00:00"
                        // The toast formats minTime in the same three ways as the maxTime label in
                        // init.
                        if((minTime?:0)>=60000&&(minTime?:0)%60000==0L){
                            ToastManager.showShort("录音必须" + (minTime?:0)/60000 + "分钟以上")
                        }else if((minTime?:0)>=60000&&(minTime?:0)%60000!=0L){
                            ToastManager.showShort("录音必须" + (minTime?:0)/60000 + "分钟"+(minTime?.let { (it%60000)/1000 }).toString()+"秒以上")
                        }else{
                            ToastManager.showShort("录音必须" + (minTime?:0)/1000 + "秒以上")
                        }

                    } else {
                        // The name deleted here matches the one passed to createDefaultAudio.
                        // stopRecord(false) then registers getLocalPath. Setting isPause to 0
                        // matches neither branch, so further record taps do nothing until the
                        // dialog is closed.
                        FileUtil.deleteSingleFile("qumi_sound_record")
                        audioRecorder?.isToGetFile=true
                        stopRecord(false)
                        binding.tv0.text = "录制完成"
                        binding.cirProgress.visibility=View.GONE
                        audioRecorder?.isPause = 0
                    }
                    // The loading dialog closes right away, even though the file result from
                    // getLocalPath may arrive later.
                    mLoading?.dismiss()

                } else if (audioRecorder?.isPause == 2){
                    audioRecorder?.isPause = 1
                    binding.tv0.text = "录制中"
                    this.soundPath = ""
                    this.recordTime= 0L
                    checkPermissions()
                }
            }

            R.id.iv_close -> {
                this.soundPath = ""
                this.recordTime= 0L
                // isPause goes back to 2, the value this button treats as ready to record.
                audioRecorder?.isPause = 2
                audioRecorder?.isToGetFile=false
                stopRecord(true)
                if (mediaPlayer !=null&& mediaPlayer?.isPlaying==true) {
                    mediaPlayer?.stop()
                    mediaPlayer?.release()
                    mediaPlayer = null
                }


                dismissAllowingStateLoss()

            }
            R.id.iv_reset -> {
                // Each press resets the countdown source; with recordTime 15000, playback counts
                // down from 15000.
                this.playTime =recordTime
                 if (isPlayIng==false){
                    this.isPlayIng = true
                     if (binding.ivReset!=null){
                         binding.ivReset.setImageResource(R.mipmap.ic_sound_play)
                     }

                    playSound()
                }else{
                    this.isPlayIng = false
                     if (binding.ivReset!=null){
                         binding.ivReset.setImageResource(R.mipmap.ic_sound_play_1)
                     }

                    binding.tvTime.text=recordTime?.let { StringUtil.formatTimeMumite(it) }
                     binding.ivSound1.setImageResource(R.mipmap.iv_sound_2)
                }

            }
            R.id.iv_select -> {
                if (mLoading == null) {
                    mLoading = DialogUtil.loadingDialog(activity)
                }
                audioRecorder?.isToGetFile = false
                // soundPath only gates the upload; the file actually sent is whatever
                // FileUtil.getWavFiles() returns, tagged "/wav".
                if (!TextUtils.isEmpty(soundPath)) {
                    this.fileList = ArrayList<UploadBean>()
                    (this.fileList as ArrayList<UploadBean>).add(UploadBean(FileUtil.getWavFiles(), "/wav"))
                    mLoading?.show()
                    uploadSoundRecord()
                } else {
                    ToastManager.showShort("录音文件为空，请重新录制")
                }

            }
        }
    }
    fun getLocalPath() {
        // The recorder reports a success flag later, and the body runs through
        // CoroutinesUtil.launchMain before it touches any views.
        audioRecorder?.setSuccessFile { it ->
            CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                // Only a true flag together with a non-empty wav path stores soundPath and shows
                // the play and select buttons; every other outcome resets the time and the icons
                // so the user can record again.
                if (it) {
                    if (FileUtil.getWavFiles() != null && !TextUtils.isEmpty(FileUtil.getWavFiles().absolutePath)) {
                        this@SoundRecordFragmentDialog.soundPath =
                            FileUtil.getWavFiles().toString()
                        binding.ivReset.visibility= View.VISIBLE
                        binding.ivSelect.visibility= View.VISIBLE
                    } else {
                        mLoading?.dismiss()
                        if (audioRecorder?.isPause == 1) {
                        }
                        recordTime = 0L
                        ToastManager.showShort("录音失败，请重新录音!")
                        binding.ivSound1.setImageResource(R.mipmap.ic_sound_record_center)
                        binding.tvTime.text = "00:00"
                        binding.ivReset.visibility=View.GONE
                        binding.ivSelect.visibility=View.GONE

                    }
                } else {
                    mLoading?.dismiss()
                    if (audioRecorder?.isPause == 1) {
                    }
                    recordTime = 0L
                    ToastManager.showShort("录音失败，请重新录音!")
                    binding.ivSound1.setImageResource(R.mipmap.ic_sound_record_center)
                    binding.tvTime.text = "00:00"
                    binding.ivReset.visibility= View.GONE
                    binding.ivSelect.visibility= View.GONE

                }

            }


        }


    }


    private fun uploadSoundRecord() {
        this.remoteStorage?.createUploadImpl(
            activity,
            object : UploadTokenCallback() {
                override fun onSuccess() {
                    // Only a non-null empty list is rejected here; a null list is passed on to
                    // uploadFiles.
                    if (fileList!=null &&fileList!!.isEmpty()) {
                        ToastManager.showShort("文件为空，请重新录制!")
                        mLoading?.dismiss()
                        return
                    }
                    remoteStorage?.uploadFiles(
                        fileList,
                        object : UploadTencentCallback<Any>() {
                            override fun onSuccess(accessUrl: String) {
                                L.e("accessUrl$accessUrl")
                                fileurl = accessUrl
                                mLoading?.dismiss()
                                // The listener call and the dismiss are posted to the main
                                // handler, so they run on the UI thread whatever thread the upload
                                // callback uses.
                                ViewUtil.getMainHandler().post{
                                    if (recordTime!=null){
                                        // The listener receives the access URL and the duration in
                                        // milliseconds. If no listener was set through
                                        // msounRecord, the result is dropped but the dialog still
                                        // closes.
                                        msounRecord?.getSounPath(accessUrl, recordTime!!)

                                    }
                                    dismissAllowingStateLoss()

                                }

                            }

                            // Failures only hide the loading dialog; the dialog stays open so the
                            // user can press select again.
                            override fun onFail() {
                                mLoading?.dismiss()
                            }
                        })
                }

                override fun onError() {
                    mLoading?.dismiss()
                }
            })
    }

    /**
     * The counter adds 1000 each second until maxTime. With maxTime 30000 it ticks 30 times and
     * then finishes on the main thread the same way as a manual stop with enough time recorded.
     */
    fun startCountDown() {
        if (launch!=null){
            launch!!.cancel()
        }
        launch= CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context),context) {
            while (true) {
                // If the limit is already reached on entry, the loop returns without ticking.
                if ((recordTime?:0)>=(maxTime?: 120000)){
                    return@launchIO
                }
                delay(1000)
                recordTime = recordTime?.plus(1000)
                CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
                    binding.tvTime.text = recordTime?.let { StringUtil.formatTimeMumite(it) }
                    if (recordTime!=null){
                        var i  = (recordTime!!.div(1000)).toInt()
                        binding.cirProgress.setProgress(i)
                    }

                }
                // Unlike the manual stop, this automatic stop neither checks minTime nor deletes
                // the old file.
                if ((recordTime?:0)>=(maxTime?: 120000)) {

                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                        L.e("recordTime" + recordTime)
                        stopRecord(false)
                        binding.tv0.text = "录制完成"
                        binding.cirProgress.visibility=View.GONE
                        audioRecorder?.isPause = 0

                    }
                    // cancel() cancels this coroutine's scope; the loop's top check then returns
                    // anyway because recordTime is at or above maxTime.
                    cancel()

                }
            }
        }
    }
    /**
     * Decrementing before the delay makes the display change at once, for example from 15000 to
     * 14000. The loop ends when playTime reaches 0 or isPlayIng turns false.
     */
    fun startPlay() {
        if (launch!=null){
            launch!!.cancel()
        }
        launch= CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context),context) {
            while (true) {
                if ((playTime?:0)<=0){
                    return@launchIO
                }
                playTime = playTime?.minus(1000)
                CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context),context){
                    binding.tvTime.text =  playTime?.let { StringUtil.formatTimeMumite(it) }

                }
                delay(1000)

                // isPlayIng is only checked after each one-second delay, so a user stop can take
                // up to a second to restore the display and stop the player.
                if ((playTime?:0)<=0||isPlayIng==false) {
                    L.e("playTime" + playTime)
                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {
                        binding.tvTime.text =  recordTime?.let { StringUtil.formatTimeMumite(it) }
                        if (binding.ivReset!=null){
                            binding.ivReset.setImageResource(R.mipmap.ic_sound_play_1)
                            binding.ivSound1.setImageResource(R.mipmap.iv_sound_2)
                        }
                        isPlayIng =false
                        if (mediaPlayer !=null&& mediaPlayer?.isPlaying==true) {
                            mediaPlayer?.stop()
                            mediaPlayer?.release()
                            mediaPlayer = null
                        }
                    }
                    cancel()


                }
            }
        }
    }

    interface  soundRecordFace{
        fun  getSounPath(file:String,time:Long)

    }
    /**
     * Registers the listener that receives the upload result; it must be set before an upload
     * succeeds.
     */
    fun msounRecord(webViewSound: soundRecordFace){
        this.msounRecord =webViewSound

    }

    /**
     * Cancels whichever timer is running and stops the recorder. Only with isClose false does it
     * register getLocalPath to receive the recorded file; with true the take is dropped.
     */
    fun stopRecord(isClose: Boolean) {
        launch?.cancel()
        launch=null
        binding.ivSound1.setImageResource(R.mipmap.iv_sound_2)
        audioRecorder?.stopRecord()
        if (!isClose){
            getLocalPath()
        }

    }

    /**
     * 开始录音
     */
    private fun startRecord() {
        binding.cirProgress.visibility=View.VISIBLE
        // Recording starts only when the recorder reports STATUS_NO_READY; in any other status
        // this call just shows the progress ring.
        if (audioRecorder?.status == AudioRecorder.Status.STATUS_NO_READY) {
            audioRecorder?.createDefaultAudio("qumi_sound_record")
            audioRecorder?.startRecord(null)
            audioRecorder?.isToGetFile=true
        }
    }

    /**
     * Does nothing when soundPath is empty. Any earlier player is released before a new one is
     * prepared synchronously from the path. Only an IOException is caught, and it resets the play
     * state and icons; on success startPlay drives the countdown.
     */
    fun playSound() {
        if (!TextUtils.isEmpty(soundPath)) {
            binding.ivSound1.setImageResource(R.drawable.animation_sound_play)
            val animationDrawable: AnimationDrawable =
                binding.ivSound1.getDrawable() as AnimationDrawable

            /**
             * 为AnimationDrawable设置是否只显示一遍,false为一直闪烁
             */
            animationDrawable!!.setOneShot(false);
            animationDrawable.start()
            if (mediaPlayer !=null) {
                if (mediaPlayer?.isPlaying==true) mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
            }
            mediaPlayer = MediaPlayer()

            try {
                mediaPlayer?.setDataSource(this.soundPath)

                mediaPlayer?.prepare()
                mediaPlayer?.start()
            } catch (e: IOException) {
                CrashReport.postCatchedException(e);
                com.quavoza.core.log.L.info(TAG, e)
                e.printStackTrace()
                mediaPlayer?.release()
                mediaPlayer = null
                isPlayIng = false
                animationDrawable.stop()
                binding.ivSound1.setImageResource(R.mipmap.iv_sound_2)
                binding.ivReset.setImageResource(R.mipmap.ic_sound_play_1)
                ToastManager.showShort("播放失败")
                return
            }
            startPlay()
        }
    }

    private fun checkPermissions() {
        if (mProcessResultUtil != null) {
            // On API 33 and above the READ_MEDIA_* permissions are requested with RECORD_AUDIO;
            // the older storage ones are never granted there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mProcessResultUtil!!.requestPer(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    object : CommonCallback<Int?>() {
                        override fun callback(result: Int?) {
                            // A result of 1 counts as granted and starts the animation and the
                            // recording; any other value only restores the idle icon.
                            if (result == 1) {
                                binding.ivSound1.setImageResource(R.drawable.animation_sound_play)
                                val animationDrawable: AnimationDrawable =
                                    binding.ivSound1.getDrawable() as AnimationDrawable

                                /**
                                 * 为AnimationDrawable设置是否只显示一遍,false为一直闪烁
                                 */
                                animationDrawable!!.setOneShot(false);
                                animationDrawable.start()
                                startRecord()
                            } else {
                                binding.ivSound1.setImageResource(R.mipmap.ic_sound_record_center)

                            }
                        }
                    })
            } else {
                // Below API 33 the same flow asks for the legacy storage permissions plus
                // RECORD_AUDIO.
                mProcessResultUtil!!.requestPer(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    ),
                    object : CommonCallback<Int?>() {
                        override fun callback(result: Int?) {
                            if (result == 1) {
                                binding.ivSound1.setImageResource(R.drawable.animation_sound_play)
                                val animationDrawable: AnimationDrawable =
                                    binding.ivSound1.getDrawable() as AnimationDrawable
                                animationDrawable!!.setOneShot(false);
                                animationDrawable.start()
                                startRecord()
                            } else {
                                binding.ivSound1.setImageResource(R.mipmap.ic_sound_record_center)

                            }
                        }
                    })
            }
        }
    }


    /**
     * stopRecord(true) still needs the binding, so it runs before _binding is cleared at the end.
     * The recorder's canel() follows the player's release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        stopRecord(true)
        EventBus.getDefault().unregister(this);
        if (mediaPlayer !=null) {
            if (mediaPlayer?.isPlaying==true) mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        }
        audioRecorder?.canel()
        _binding = null
    }

    /**
     * No threadMode is given, so EventBus calls this on the posting thread; startCountDown moves
     * its work into its own coroutines.
     */
    @Subscribe
    fun onEventMainThread(event: EventRecordSound) {
        startCountDown()
    }
}
