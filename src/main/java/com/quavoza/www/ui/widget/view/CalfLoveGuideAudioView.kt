/*
 * Audio guide view that reuses CalfLoveAudioView's playback but inflates its own layout and
 * exposes only the animation and duration views to the parent. Tapping the root toggles playback:
 * a playing player is stopped, released and cleared, otherwise the current item's voice URL is
 * played. An EventStopPlayCalfLoveAudio is posted in both cases.
 */
package com.quavoza.www.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.quavoza.www.databinding.ViewCalfLoveAudioGuideBinding
import com.quavoza.www.eventbus.EventStopPlayCalfLoveAudio

import org.greenrobot.eventbus.EventBus

class CalfLoveGuideAudioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CalfLoveAudioView(context, attrs, defStyleAttr)  {


    // Set in initLayout, which the parent's constructor calls before this class's initialisers run.
    private lateinit var guideBinding: ViewCalfLoveAudioGuideBinding

    override val ivAnim get() = guideBinding.ivAnim
    /**
     * This layout has no thumbnail or description view, so both return null.
     */
    override val ivAnimThumb: View? get() = null
    override val tvAudioDesc: TextView? get() = null
    override val tvAudioDuration get() = guideBinding.tvAudioDuration

    override fun initLayout() {
        guideBinding = ViewCalfLoveAudioGuideBinding.inflate(LayoutInflater.from(context), this, true)
        guideBinding.root.setOnClickListener {

            if (mediaPlayer?.isPlaying == true) {

                EventBus.getDefault().post(EventStopPlayCalfLoveAudio(false))
                guideBinding.ivAnim?.stopAnimation()
                stopAnim()
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // Clearing the field makes the next tap take the start branch.
                mediaPlayer = null

                // Resets the label to the item's duration, or 0 when there is no item or no
                // duration.
                guideBinding.tvAudioDuration?.text = (item?.duration ?: 0L).toString()
            } else {
                EventBus.getDefault().post(EventStopPlayCalfLoveAudio(true))
                item?.voice?.let {
                    playAudioFromUrl(it)
                }

            }
        }
    }


}
