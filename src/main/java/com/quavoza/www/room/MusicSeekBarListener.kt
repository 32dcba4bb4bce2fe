package com.quavoza.www.room

import android.widget.SeekBar

/**
 * The music list's progress bar only shows playback progress (it is disabled), so drags change
 * nothing.
 */
class MusicSeekBarListener : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }
}
