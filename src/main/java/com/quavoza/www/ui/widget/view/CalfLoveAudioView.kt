/*
 * Shows one voice clip from a RespCalfLoveIndex.ListBean as a tappable view that streams the
 * clip's URL with MediaPlayer, swaps a static thumb for an SVGA animation while it plays, and
 * counts the remaining seconds down. setData stores the item, and startPlay and a tap both read
 * the voice URL from it. Playback state lives in two fields, mediaPlayer and launchIO.
 * playAudioFromUrl creates the player, and its prepared listener starts the animation and the
 * once-a-second countdown. stopPlay, stopAnim and detaching from the window cancel the countdown,
 * and stopPlay and detaching also free the player.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.bugly.crashreport.CrashReport
import com.quavoza.www.databinding.ViewCalfLoveAudioBinding
import com.quavoza.www.eventbus.EventStopPlayCalfLoveAudio
import com.quavoza.www.net.bean.resp.RespCalfLoveIndex
import com.quavoza.www.net.util.LifeCycleUtil
import com.quavoza.www.room.widget.BaseConstraintLayout
import com.quavoza.www.util.CoroutinesUtil
import com.quavoza.www.util.ToastManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

open class CalfLoveAudioView : BaseConstraintLayout {


    /**
     * Assigned by initLayout during construction; a subclass override of initLayout that skips the
     * assignment makes any later access throw.
     */
    lateinit var binding:ViewCalfLoveAudioBinding

    // The views the methods below use; a subclass with its own layout overrides them.
    protected open val ivAnim: SVGAImageView? get() = binding.ivAnim
    protected open val ivAnimThumb: View? get() = binding.ivAnimThumb
    protected open val tvAudioDesc: TextView? get() = binding.tvAudioDesc
    protected open val tvAudioDuration: TextView? get() = binding.tvAudioDuration


    var item: RespCalfLoveIndex.ListBean? = null


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {



        // initLayout is open and runs from the constructor, so an override runs before the
        // subclass's own property initializers.
        initLayout()
    }

    override suspend fun initView() {}




    protected open fun initLayout() {
        binding =   ViewCalfLoveAudioBinding.inflate(LayoutInflater.from(context),this,true)

        binding.root.setOnClickListener {
            // A tap while playing stops and releases the player at once and restores the full
            // duration label; the event carries false here and true on the start branch.
            if(mediaPlayer!=null && mediaPlayer?.isPlaying==true){
                EventBus.getDefault().post(EventStopPlayCalfLoveAudio(false))

                binding.ivAnim?.stopAnimation()
                stopAnim()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                mediaPlayer = null
                binding.tvAudioDuration?.text = (item?.duration?:0).toString() + "s"
            }else{
                EventBus.getDefault().post(EventStopPlayCalfLoveAudio(true))

                item?. voice?.let {
                    playAudioFromUrl(it)
                }

            }


        }
    }


    fun setData(item1: RespCalfLoveIndex.ListBean?){

        item = item1

        // True when item1 is null, its voice is null or the voice is blank, since a null result
        // compares unequal to false; such an item hides the whole view.
        if(item1?.voice?.isNullOrBlank()!=false){
            visibility = View.GONE
            return
        }else{
            visibility = View.VISIBLE
        }
        ivAnimThumb?.visibility = View.VISIBLE
        ivAnim?.visibility = View.INVISIBLE


        tvAudioDesc?.text = item1?.voice_tag
        tvAudioDuration?.text = item1?.duration.toString() + "s"

        var svgaParser = SVGAParser(context)
        // The asset is decoded again on every setData call; a decode error is ignored and leaves
        // ivAnim without a video.
        svgaParser.decodeFromAssets("iv_calf_love_voice_play.svga", object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                ivAnim?.setVideoItem(videoItem)
            }
            override fun onError() {

            }
        })

    }


    public fun startPlay(){
        Log.e(tag, "startPlay-${item?.voice_tag}")
        if(item?.voice?.isNullOrBlank()!=false) return
        playAudioFromUrl(item?.voice?:"")
    }

    val tag = "LOG_CALF_LOVE_AUDIO"

    fun stopPlay(){
        Log.e(tag, "stopPlay-${item?.voice_tag}")
        launchIO?.cancel()
        launchIO = null

        // stop is called only on a playing player, but release runs either way.
        if(mediaPlayer!=null && mediaPlayer?.isPlaying==true){
            mediaPlayer?.stop()
        }
        mediaPlayer?.release()
        mediaPlayer = null

    }


    // 使用 MediaPlayer 播放音频
    protected var mediaPlayer: MediaPlayer? = null

    var launchIO: Job? = null

    protected fun playAudioFromUrl(url: String) {
        // The previous player is released first, so one view never holds two players.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            setDataSource(url)
            // Playback, animation and countdown start only once asynchronous preparation finishes.
            setOnPreparedListener { mp ->
                mp.start()
                startAnim()
                updateProgress()
            }
            // Returning true marks the error handled, so MediaPlayer does not go on to call the
            // completion listener.
            setOnErrorListener { _,_,_ ->
                ToastManager.showShort("播放出错")
                true
            }
            setOnCompletionListener {
                stopAnim()
                tvAudioDuration?.text = (item?.duration?.toString() ?: "0") + "s"
            }
            prepareAsync()
        }

    }


    // 每秒更新剩余时长
    protected fun updateProgress() {
        try {
            launchIO = CoroutinesUtil.launchIO(LifeCycleUtil.getLifecycleOwner(context), context) {
                // Runs on an IO coroutine and hands each label update to the main thread; with
                // duration 15 and currentPosition 4300 ms, integer division gives 4, so the label
                // reads "11s". The loop ends once the player is nulled or stops playing.
                while (mediaPlayer != null && mediaPlayer?.isPlaying == true) {


                    CoroutinesUtil.launchMain(LifeCycleUtil.getLifecycleOwner(context), context) {

                        tvAudioDuration?.text =
                            (
                                    (item?.duration ?: 0) - ((mediaPlayer?.currentPosition
                                        ?: 0) / 1000)).toString() + "s"
                    }
                    delay(1000)
                }

            }
        }catch (e:Exception){
            CrashReport.postCatchedException(e)
        }
    }



    protected fun startAnim(){
        ivAnimThumb?.visibility = View.GONE
        ivAnim?.visibility = View.VISIBLE
        ivAnim?.startAnimation()
    }

    fun stopAnim(){
        // Cancelling the countdown here means every path that stops the animation also ends the
        // remaining-time updates.
        launchIO?.cancel()
        launchIO = null

        ivAnimThumb?.visibility = View.VISIBLE
        ivAnim?.stopAnimation()
        ivAnim?.visibility = View.INVISIBLE

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching frees the player and resets the views, so a recycled or removed view keeps no
        // audio running.
        stopPlay()
        stopAnim()
    }
}
