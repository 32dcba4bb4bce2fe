/*
 * Plays background music in a room through TRTC's audio effect manager, using a list of songs
 * stored on the device. The current song's list index is kept in RoomDataCenter and is also the
 * music ID passed to every manager call, so one number both selects the song and addresses its
 * playback. Each command first checks for mute and for a selected song, then updates the shared
 * state in RoomDataCenter. Next and previous then go through handleBGM to start playback. A
 * BGMListener attached to each started song forwards progress to RoomMusicDialog listeners and, on
 * completion, picks the next song according to the play mode. listLocal must be filled by
 * getLocalMusic before handleBGM can find any song.
 */
package com.quavoza.www.room.controller

import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.quavoza.www.app.AppContext
import com.quavoza.www.net.bean.MusicBean
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomMusicChangeListener
import com.quavoza.www.ui.room.music.RoomMusicDialog
import com.quavoza.www.util.RandomUtil
import com.quavoza.www.util.ToastManager
import org.litepal.LitePal
import java.io.File

/**
 * Obtained through getInstance, which builds one instance lazily under synchronization; the init
 * block then binds it to the shared TRTCCloud.
 */
class RoomMusicController() {
    //TRTC实例
    var mTRTCCloud: TRTCCloud? = null

    //音频特效管理器
    var mAudioEffectManager: TXAudioEffectManager? = null
    /**
     * Rebuilt on each handleBGM call, so it holds the ID and path of the song started last.
     */
    var audioMusicParam //正在播放的音乐，ID，Path信息
            : TXAudioEffectManager.AudioMusicParam? = null

    //bgm播放进度/完成回调
    var mBGMPlayListenr: BGMListener? = null
    /**
     * Songs in play order; an index into this list is both the position in RoomDataCenter and the
     * music ID given to the manager.
     */
    var listLocal: ArrayList<MusicBean> = arrayListOf()

    companion object {
        private val sInstance: RoomMusicController by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RoomMusicController()
        }

        @JvmStatic
        fun getInstance(): RoomMusicController = sInstance
    }
    init {
        initMusicManager()
    }

    //音乐播放管理器
    fun initMusicManager() {
        mTRTCCloud = TRTCCloud.sharedInstance(AppContext.mContext)
        // Keeps an existing manager when called again, so only the first call reads it from
        // TRTCCloud.
        if (mAudioEffectManager == null) {
            mAudioEffectManager = mTRTCCloud?.audioEffectManager
        }
    }

    /**
     * Pitch applied to every song that handleBGM starts.
     */
    val mPitch = 0.1f

    /**
     * Reloads the playlist from the songs saved on this device.
     */
    fun getLocalMusic() {
        // Replaces the list wholesale with all stored MusicBean rows, so a position kept in
        // RoomDataCenter may point at a different song afterwards.
        listLocal = ArrayList(LitePal.findAll(MusicBean::class.java))
    }

    /**
     * ------------------音乐操作方法 开始---------------------
     */
    /**
     * 下一首
     */
    fun musicNext() {
        // While the user is muted, the command only shows a toast and leaves all state unchanged.
        if (RoomDataCenter.getInstance().isMuteVoice) { //被禁麦则 指令无效
            ToastManager.showShort("您已被静音!")
            return
        }
        // Position -1 means no song is selected, so there is no current song to step from.
        if (-1 == RoomDataCenter.getInstance().musicPosition) {
            ToastManager.showShort("请先选中音乐进行播放！")
            return
        }
        if (listLocal.size > 0) {
            // Stops the old ID before the position changes, because afterwards the old ID is no
            // longer known.
            mAudioEffectManager?.stopPlayMusic(RoomDataCenter.getInstance().musicPosition)
            // Wraps from the last index to 0, e.g. with 5 songs position 4 becomes 0 and 2 becomes
            // 3.
            RoomDataCenter.getInstance().musicPosition =
                if (RoomDataCenter.getInstance().musicPosition == listLocal.size - 1) 0
                else RoomDataCenter.getInstance().musicPosition + 1
            RoomDataCenter.getInstance().mIsPlaying = true
        }
        // Also runs for an empty list, where handleBGM's bounds check makes it do nothing.
        handleBGM()
    }

    /**
     * 上一首
     */
    fun musicFront() {
        if (RoomDataCenter.getInstance().isMuteVoice) { //被禁麦则 指令无效
            ToastManager.showShort("您已被静音!")
            return
        }
        if (-1 == RoomDataCenter.getInstance().musicPosition) {
            ToastManager.showShort("请先选中音乐进行播放！")
            return
        }
        mAudioEffectManager?.stopPlayMusic(RoomDataCenter.getInstance().musicPosition)
        // Steps back with wrap-around: with 5 songs, position 0 becomes 4 and 3 becomes 2.
        RoomDataCenter.getInstance().musicPosition =
            (if (RoomDataCenter.getInstance().musicPosition == 0) listLocal.size else RoomDataCenter.getInstance().musicPosition) - 1
        RoomDataCenter.getInstance().mIsPlaying = true
        handleBGM()
    }

    /**
     * 音乐停/继  操作
     *
     * @param type 【 0手动         1自动 】
     */
    fun musicStop(type: Int = 0) {
        if (RoomDataCenter.getInstance().isMuteVoice) { //被禁麦则 指令无效
            ToastManager.showShort("您已被静音!")
            return
        }
        if (-1 == RoomDataCenter.getInstance().musicPosition) {
            // Type 1 marks an automatic call, which returns silently instead of showing the toast.
            if (type == 0) {
                ToastManager.showShort("请先选中音乐进行播放！")
            }
            return
        }
        // mIsPlaying decides the direction: a playing song is paused, otherwise it resumes from
        // the paused point, and then the flag flips.
        if (RoomDataCenter.getInstance().mIsPlaying) { //停止播放音乐
            mAudioEffectManager?.pausePlayMusic(RoomDataCenter.getInstance().musicPosition)
        } else { //开始播放音乐,从上次暂停处开始播放
            mAudioEffectManager?.resumePlayMusic(RoomDataCenter.getInstance().musicPosition)
        }
        RoomDataCenter.getInstance().mIsPlaying =
            !RoomDataCenter.getInstance().mIsPlaying
    }

    /**
     * 音乐暂停  操作
     *
     * @param type 【 0手动         1自动 】
     */
    fun musiClose(type: Int = 0) {
        if (RoomDataCenter.getInstance().isMuteVoice) { //被禁麦则 指令无效
            ToastManager.showShort("您已被静音!")
            return
        }
        if (-1 == RoomDataCenter.getInstance().musicPosition) {
            if (type == 0) {
                ToastManager.showShort("请先选中音乐进行播放！")
            }
            return
        }
        // Unlike musicStop this only pauses, so calling it twice keeps the song paused and
        // mIsPlaying false.
        mAudioEffectManager?.pausePlayMusic(RoomDataCenter.getInstance().musicPosition)
        RoomDataCenter.getInstance().mIsPlaying = false
    }

    /**
     * 音乐音量  操作
     */
    fun musicSoundOperate() {
        if (mAudioEffectManager == null) return
        if (RoomDataCenter.getInstance().musicPosition == -1) {
            return
        }
        // Applies the same mBGMVolume to both local playout and the published stream, for the
        // current ID only.
        mAudioEffectManager?.setMusicPlayoutVolume(
            RoomDataCenter.getInstance().musicPosition,
            RoomDataCenter.getInstance().mBGMVolume
        )
        mAudioEffectManager?.setMusicPublishVolume(
            RoomDataCenter.getInstance().musicPosition,
            RoomDataCenter.getInstance().mBGMVolume
        )
    }

    /**
     * ------------------音乐操作方法 结束---------------------
     */
    /**
     * 播放BGM
     */
    fun handleBGM() {
        // Only a position inside the list starts playback; -1 or an index past the end leaves
        // everything unchanged.
        if (RoomDataCenter.getInstance().musicPosition < listLocal.size && RoomDataCenter.getInstance().musicPosition >= 0) {
            val bean = listLocal[RoomDataCenter.getInstance().musicPosition]
            if (!File(bean.songUrl).exists()) {
                ToastManager.showShort("此歌曲本地已不存在!")
                // Drops the missing song and clears the selection so later commands ask for a new
                // choice; listeners then redraw from this reset state.
                listLocal.remove(listLocal[RoomDataCenter.getInstance().musicPosition])
                RoomDataCenter.getInstance().musicPosition = -1
                RoomDataCenter.getInstance().mIsPlaying = false
                for (listener in RoomDataObserver.roomMusicChangeListener) {
                    listener.onMusicUIChange()
                }
                return
            }
            // The file check and list cleanup above run even without a manager; only playback is
            // skipped here.
            if (mAudioEffectManager == null) return
            // Pitch and both volumes are set on the ID before startPlayMusic.
            mAudioEffectManager!!.setMusicPitch(
                RoomDataCenter.getInstance().musicPosition,
                mPitch
            )
            mAudioEffectManager!!.setMusicPlayoutVolume(
                RoomDataCenter.getInstance().musicPosition,
                RoomDataCenter.getInstance().mBGMVolume
            )
            mAudioEffectManager!!.setMusicPublishVolume(
                RoomDataCenter.getInstance().musicPosition,
                RoomDataCenter.getInstance().mBGMVolume
            )
            audioMusicParam = TXAudioEffectManager.AudioMusicParam(
                RoomDataCenter.getInstance().musicPosition,
                bean.songUrl
            )
            audioMusicParam!!.publish = true
            // The start time is taken from the manager's current position for this ID rather than
            // from zero.
            audioMusicParam!!.startTimeMS = mAudioEffectManager!!.getMusicCurrentPosInMS(
                RoomDataCenter.getInstance().musicPosition
            )
            mAudioEffectManager!!.startPlayMusic(audioMusicParam)
            for (listener in RoomDataObserver.roomMusicChangeListener) {
                listener.onMusicUIChange()
            }
            // A new observer is attached each time a song starts, bound to the current ID.
            mBGMPlayListenr = BGMListener()
            mAudioEffectManager!!.setMusicObserver(
                RoomDataCenter.getInstance().musicPosition,
                mBGMPlayListenr!!
            )
        }
    }

    inner class BGMListener : TXAudioEffectManager.TXMusicPlayObserver {
        override fun onStart(id: Int, errCode: Int) {
        }

        /**
         * Progress only reaches listeners that are RoomMusicDialog; other listeners only receive
         * onMusicUIChange.
         */
        override fun onPlayProgress(id: Int, curPtsMS: Long, durationMS: Long) {
            for (listener in RoomDataObserver.roomMusicChangeListener) {
                if (listener is RoomMusicDialog) {
                    listener.onMusicProcessChange()
                }
            }
        }

        /**
         * 音乐播放完成
         */
        override fun onComplete(id: Int, errCode: Int) {
            // Stops the ID at the current position, which is still the finished song because the
            // position has not moved yet.
            if (mAudioEffectManager != null) {
                //当前选中的一个停止
                mAudioEffectManager!!.stopPlayMusic(RoomDataCenter.getInstance().musicPosition)
            }
            // With an empty list there is no next index, so the method returns without notifying
            // listeners.
            if (listLocal.isEmpty()) return
            // randomMusic selects the mode: 0 goes in order and wraps, 1 picks a random index, 3
            // repeats the current song, and any other value stops after the last song.
            if (0 == RoomDataCenter.getInstance().randomMusic) { //顺序播放
                RoomDataCenter.getInstance().musicPosition =
                    if (RoomDataCenter.getInstance().musicPosition != listLocal.size - 1) RoomDataCenter.getInstance().musicPosition + 1 else 0
            } else if (1 == RoomDataCenter.getInstance().randomMusic) { //随机播放
                // Picks an index from RandomUtil, with the list size as the bound.
                RoomDataCenter.getInstance().musicPosition =
                    RandomUtil.nextInt(listLocal.size)
            } else if (3 == RoomDataCenter.getInstance().randomMusic) { //单曲循环
                // The position stays the same, so the handleBGM call below starts the same index
                // again while mIsPlaying is true.
                mAudioEffectManager?.resumePlayMusic(RoomDataCenter.getInstance().musicPosition)
            } else { //列表循环
                //列表如果是最后一首，也停止播放
                if (RoomDataCenter.getInstance().musicPosition == listLocal.size - 1) {
                    // At the last song, e.g. index 4 of 5, playback ends and the position stays at
                    // 4; otherwise the position moves to the next index.
                    RoomDataCenter.getInstance().mIsPlaying = false
                } else {
                    RoomDataCenter.getInstance().musicPosition =
                        RoomDataCenter.getInstance().musicPosition + 1
                }
            }
            //上一个停止播放后，开始播放下一首
            if (RoomDataCenter.getInstance().mIsPlaying) {
                // Playback only continues while the song is still flagged as playing, so a mode
                // that cleared the flag, or a pause before completion, ends the chain here.
                handleBGM()
            }
            // Listeners are told after the choice, so the UI shows the new position or the stopped
            // state.
            for (listener in RoomDataObserver.roomMusicChangeListener) {
                listener.onMusicUIChange()
            }
        }
    }


}
