/*
 * Shows the room's "my music" list and drives background-music playback through shared singletons:
 * RoomDataCenter holds the current position, playing flag, play mode, volume and mute state, and
 * RoomMusicController performs the playback actions. The activity reads that shared state to draw
 * the list, seek bar, timers and buttons. It registers itself as a RoomMusicChangeListener in
 * initView and unregisters in onDestroy, so the controller's change callbacks redraw the screen.
 * Every method reads the lateinit binding, which is assigned only in onCreate, so none of them can
 * run before it.
 */
package com.quavoza.www.room

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.liteav.audio.TXAudioEffectManager
import com.tencent.trtc.TRTCCloud
import com.quavoza.www.R
import com.quavoza.www.databinding.ActivityMineMusicListBinding
import com.quavoza.www.net.bean.MusicBean
import com.quavoza.www.room.controller.RoomMusicController
import com.quavoza.www.room.data.RoomDataCenter
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.room.observer.RoomMusicChangeListener
import com.quavoza.www.ui.adapter.MineMusicAdapter
import com.quavoza.www.ui.base.BaseActivity
import com.quavoza.www.ui.widget.WeakDataHolder
import com.quavoza.www.ui.widget.view.TitleView
import com.quavoza.www.ui.widget.view.VerticalSeekBar
import com.quavoza.www.util.CenterLayoutManager
import com.quavoza.www.util.DialogUtil
import com.quavoza.www.util.DpUtil
import com.quavoza.www.util.L
import com.quavoza.www.util.ToastManager
import com.quavoza.www.util.Utils
import com.quavoza.www.util.WordUtil

class MineMusicListActivity : BaseActivity(), RoomMusicChangeListener {
    /**
     * initMusicList reassigns this to the controller's list, and initRefreshView hands whatever
     * reference it holds at that moment to a new adapter.
     */
    var listLocal = ArrayList<MusicBean>()
    var centerLayoutManager : CenterLayoutManager? = null
    var mAdapter: MineMusicAdapter? = null
    /**
     * The 10 is only a start value; initMusicList overwrites it from RoomDataCenter, and the
     * volume slider writes it back there.
     */
    var mBGMVolume = 10
    /**
     * The popup layout is inflated once in initMusicView and reused by every later showpopw call.
     */
    var soundView: View? = null
    /**
     * The popup is created on the first volume tap and reused afterwards.
     */
    var payWindow: PopupWindow? = null
    var mTRTCCloud: TRTCCloud? = null
    var mAudioEffectManager: TXAudioEffectManager? = null
    private lateinit var binding: ActivityMineMusicListBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBar(R.color.transparent)
        binding = ActivityMineMusicListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initView() {
        binding.titleview.setTitleStyle(false)
        binding.titleview.initHeight()
        binding.titleview.setBackSrc(R.mipmap.ic_white_back)
        binding.titleview.setExtraDrawable(R.mipmap.ic_music_right_add)
        binding.titleview.setOnActionClickListener(object : TitleView.OnActionClickListener {
            override fun onBackClick(v: View) {
                finish()
            }

            override fun onExtraClick(v: View) {
                val weakDataHolder = WeakDataHolder.getInstance()
                weakDataHolder.saveData("listLocal", listLocal)
                LocalMusicActivity.forward(mContext, 0)
            }
        })
        // Uses the controller's engine objects instead of creating new ones; the effect manager is
        // taken only if it is not already set.
        mTRTCCloud = RoomMusicController.getInstance().mTRTCCloud
        if (mAudioEffectManager == null) mAudioEffectManager =
            RoomMusicController.getInstance().mAudioEffectManager

        // Order matters here. initMusicList(false) sets the layout manager and the list without
        // building an adapter. initMusicView then builds the adapter and calls onMusicUIChange,
        // which needs both. The listener is registered only after the views are wired.
        initMusicList(false)
        initMusicView()
        RoomDataObserver.registerRoomMusicChangeListener(this, true)
    }

    override fun initData() {
    }

    /**
     * With isRresh false no adapter is built here, so the caller must build one, as initMusicView
     * does. A new CenterLayoutManager is created on every call. If the controller throws, the
     * error is logged and the previous list and visibility stay.
     */
    fun initMusicList(isRresh : Boolean) {
        centerLayoutManager = CenterLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        binding.refreshView.setLayoutManager(centerLayoutManager)
        mBGMVolume = RoomDataCenter.getInstance().mBGMVolume

        try {
            listLocal = RoomMusicController.getInstance().listLocal
            if (listLocal.size != 0) {
                binding.noData.visibility = View.GONE
                binding.refreshView.visibility = View.VISIBLE
                if (isRresh)
                   initRefreshView()
            } else {
                binding.noData.visibility = View.VISIBLE
                binding.refreshView.visibility = View.GONE
            }
        } catch (e: Exception) {
            L.e("本地数据库获取音乐失败e$e")
        }
    }

    fun initMusicView() {
        initRefreshView()

        if (soundView == null)
            soundView =
                LayoutInflater.from(mContext).inflate(R.layout.pop_sound_vomlun, null)

        // Draws the current playback state once at start, before any change callback arrives.
        onMusicUIChange()

        // 音量
        binding.iVomun.setOnClickListener { v ->
            showpopw(
                v
            )
        }
        // 上一首
        binding.imgFront.setOnClickListener { v ->
            RoomMusicController.getInstance().musicFront()
            // The size check runs after musicFront. With an empty list a toast is shown instead of
            // resetting the seek bar and play button.
            if (listLocal.size > 0) {
                binding.seekBar.setProgress(0)
                binding.imgStop.setSelected(true)

            } else {
                ToastManager.showShort("请去音乐库添加至我的音乐！")
            }
        }
        // 下一首
        binding.imgNext.setOnClickListener { v ->
            RoomMusicController.getInstance().musicNext()
            // Same as the previous-track button, but an empty list is passed over silently.
            if (listLocal.size > 0) {
                binding.seekBar.setProgress(0)
                binding.imgStop.setSelected(true)
            }
        }
        // 播放顺序 (循环，随机，顺序，单曲)
        binding.mImgXunhuan.setOnClickListener { v ->
            setXunImage()
        }

        /** 音乐进度及拖动时间轴   */
        binding.seekBar.setEnabled(false)
        // The bar is disabled above, so it only displays progress pushed by onMusicUIChange and
        // onMusicProcessChange.
        binding.seekBar.setOnSeekBarChangeListener(MusicSeekBarListener())

        // 进入歌曲库
        binding.tvAdd.setOnClickListener { v ->
            val weakDataHolder = WeakDataHolder.getInstance()
            // Same hand-off as the title bar's extra button: the list goes into WeakDataHolder
            // under "listLocal" before LocalMusicActivity opens with 0.
            weakDataHolder.saveData("listLocal", listLocal)
            LocalMusicActivity.forward(mContext, 0)
        }
        // 停止与开始音乐
        binding.imgStop.setOnClickListener { v ->
            RoomMusicController.getInstance().musicStop()
            // The selected state is read back from mIsPlaying after musicStop rather than toggled
            // locally, so it shows what the controller set.
            binding.imgStop.setSelected(RoomDataCenter.getInstance().mIsPlaying)
        }
    }


    /**
     * Builds a fresh adapter on every call. Item clicks are refused with a toast while muted. A
     * click acts only when isCheck is true and the position differs from the current one. Example:
     * current 2, tap 5 → stopPlayMusic(2), musicPosition = 5, mIsPlaying = true, then handleBGM.
     * Tapping 5 again does nothing.
     */
    fun initRefreshView() {
        mAdapter = MineMusicAdapter(mContext, listLocal)
        binding.refreshView.setAdapter(mAdapter!!)
        mAdapter?.setOnItemClickListener(object : MineMusicAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, isCheck: Boolean) {
                if (!RoomDataCenter.getInstance().isMuteVoice) {
                    if (isCheck && RoomDataCenter.getInstance().musicPosition != position) {
                        if (RoomDataCenter.getInstance().musicPosition != -1) {
                            // The current list position is passed as the music id, so the old
                            // track is stopped under the same number it was tracked by.
                            if (mAudioEffectManager != null) mAudioEffectManager!!.stopPlayMusic(
                                RoomDataCenter.getInstance().musicPosition
                            )
                        }
                        RoomDataCenter.getInstance().musicPosition = position
                        RoomDataCenter.getInstance().mIsPlaying = true
                        RoomMusicController.getInstance().handleBGM()
                    }
                } else {
                    ToastManager.showShort("您已被静音!")
                }
            }

            override fun onItemDelete(position: Int) {
                // The position indexes listLocal directly, so it must be within the list the
                // adapter was built on.
                musicDelete(listLocal[position],position)
            }
        })
    }

    /**
     * Only shows the icon for the stored mode without changing it. Values 0, 1 and 3 have their
     * own icons; 2 and any other value fall to the else icon.
     */
    fun getXunImage() {
        when (RoomDataCenter.getInstance().randomMusic) {
            0 -> binding.mImgXunhuan.setImageResource(R.mipmap.room_music_xuanh)
            1 -> binding.mImgXunhuan.setImageResource(R.mipmap.room_music_suiji)
            3 -> binding.mImgXunhuan.setImageResource(R.mipmap.room_music_single)
            else -> binding.mImgXunhuan.setImageResource(R.mipmap.room_music_shunxu)
        }
    }

    /**
     * Cycles the mode 0→1→2→3→0, updating the icon and showing a toast each step. Any value
     * outside 0..2 resets to 0.
     */
    fun setXunImage() {
        when (RoomDataCenter.getInstance().randomMusic) {
            0 -> {
                binding.mImgXunhuan.setImageResource(R.mipmap.room_music_suiji)
                RoomDataCenter.getInstance().randomMusic = 1
                ToastManager.showShort( "随机模式")
            }
            1 -> {
                binding.mImgXunhuan.setImageResource(R.mipmap.room_music_shunxu)
                RoomDataCenter.getInstance().randomMusic = 2
                ToastManager.showShort( "顺序模式")
            }
            2 -> {
                binding.mImgXunhuan.setImageResource(R.mipmap.room_music_single)
                RoomDataCenter.getInstance().randomMusic = 3
                ToastManager.showShort( "单曲模式")
            }
            else -> {
                binding.mImgXunhuan.setImageResource(R.mipmap.room_music_xuanh)
                RoomDataCenter.getInstance().randomMusic = 0
                ToastManager.showShort( "循环模式")
            }
        }
    }

    /**
     * Only asks for confirmation; the removal itself is left to MusicDeleteCallback, which
     * receives the bean, the position and this activity.
     */
    fun musicDelete(musicBean: MusicBean, position: Int) {
        DialogUtil.Builder(mContext)
                .setContent("确定移除" + musicBean.getName() + "么？")
                .setCancelable(true)
                .setBackgroundDimEnabled(true)
                .setCancelColor(R.color.textColor)
                .setConfirmColor(R.color.global)
                .showTitle(false)
                .setCancelString(WordUtil.getString(R.string.cancel))
                .setConfrimString("确定")
                .setClickCallback(MusicDeleteCallback(musicBean, position,this))
                .build()
                .show()
    }

    /**
     * The slider is reset to mBGMVolume each time the popup opens, and its listener is set again
     * on each show.
     */
    private fun showpopw(v: View) {
        if (payWindow == null)
            payWindow = PopupWindow(
                soundView,
                DpUtil.dp2px(41),
                DpUtil.dp2px(230)
            )
        val sb_bgm_volume =
            soundView?.findViewById<VerticalSeekBar>(R.id.sb_bgm_volume)
        if (sb_bgm_volume != null) sb_bgm_volume.setSelectColor(Color.parseColor("#ffffff"))
        if (sb_bgm_volume != null) sb_bgm_volume.setThumb(R.mipmap.color_seekbar_thum)
        if (sb_bgm_volume != null) sb_bgm_volume.setThumbSize(17, 17)
        if (sb_bgm_volume != null) sb_bgm_volume.setProgress(mBGMVolume)
        showPop(v, payWindow!!)
        sb_bgm_volume?.setOnSlideChangeListener(object :
                VerticalSeekBar.SlideChangeListener {
                override fun onStart(slideView: VerticalSeekBar, progress: Int) {}
                override fun onProgress(slideView: VerticalSeekBar, progress: Int) {
                    mBGMVolume = progress
                    // The volume is stored in RoomDataCenter before musicSoundOperate is called.
                    RoomDataCenter.getInstance().mBGMVolume = mBGMVolume
                    RoomMusicController.getInstance().musicSoundOperate()
                }
                override fun onStop(slideView: VerticalSeekBar, progress: Int) {}
            })
    }

    /**
     * Focus, outside touch and a background drawable are set together so a tap outside the popup
     * can close it. It drops down from the anchor shifted 5 dp left and 8 dp up.
     */
    fun showPop(v: View, popWindow: PopupWindow) {
        popWindow.isFocusable = true
        popWindow.isOutsideTouchable = true
        popWindow.setBackgroundDrawable(BitmapDrawable())
        popWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popWindow.setOnDismissListener(poponDismissListener())
        popWindow.showAsDropDown(v, DpUtil.dp2px(-5), DpUtil.dp2px(-8))
    }

    /**
     * Closing the popup triggers nothing.
     */
    class poponDismissListener : PopupWindow.OnDismissListener {
        override fun onDismiss() {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registration made with true in initView.
        RoomDataObserver.registerRoomMusicChangeListener(this, false)
    }

    /**
     * 音乐状态改变
     */
    override fun onMusicUIChange() {
        // Example: musicPosition 1 in a three-item list where item 1 lasts 215000 ms. The end time
        // shows formattedTime(215), the seek max becomes 215, and the progress becomes the engine
        // position in whole seconds. A position at or past the list size updates only the start
        // time. Position -1 or an empty list resets the display to 00:00.
        binding.imgStop.setSelected(RoomDataCenter.getInstance().mIsPlaying)
        getXunImage()
        if (RoomDataCenter.getInstance().musicPosition != -1 && listLocal.size > 0) {
            binding.tvBgmEndTime.setVisibility(View.VISIBLE)
            binding.tvBgmStartTime.setText(
                Utils.formattedTime(
                    if (mAudioEffectManager != null) mAudioEffectManager!!.getMusicCurrentPosInMS(
                        RoomDataCenter.getInstance().musicPosition
                    ) / 1000 else 0L
                )
            )
            if (RoomDataCenter.getInstance().musicPosition < listLocal.size) {
                binding.tvBgmEndTime.setText(
                    "" + Utils.formattedTime(
                        listLocal[RoomDataCenter.getInstance().musicPosition].getDuration() / 1000
                    )
                )
                binding.textMusicName.setText(listLocal[RoomDataCenter.getInstance().musicPosition].getName())
                binding.seekBar.setMax((listLocal[RoomDataCenter.getInstance().musicPosition].getDuration() / 1000).toInt())
                binding.seekBar.setProgress(
                    if (mAudioEffectManager != null) (mAudioEffectManager!!.getMusicCurrentPosInMS(
                        RoomDataCenter.getInstance().musicPosition
                    ) / 1000).toInt() else 0
                )
            }
        } else {
            binding.tvBgmEndTime.setVisibility(View.GONE)
            binding.tvBgmStartTime.setText("00:00")
            binding.textMusicName.setText("")
            binding.seekBar.setProgress(0)
        }
        if (RoomDataCenter.getInstance().musicPosition != -1)
         // Scrolls the current track into view through the centering layout manager, passing a new
         // RecyclerView.State.
         centerLayoutManager?.smoothScrollToPosition(
            binding.refreshView, RecyclerView.State(), RoomDataCenter.getInstance().musicPosition
        )
        // Only hides the list here; initMusicList is what shows it again once songs exist.
        if (listLocal.size == 0) {
            binding.noData.setVisibility(View.VISIBLE)
            binding.refreshView.setVisibility(View.GONE)
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * Runs on progress ticks and refreshes only the time and bar. The bounds check guards the list
     * index, and the max is reset from the track duration each time.
     */
    override fun onMusicProcessChange() {
        binding.tvBgmStartTime.setText(
                Utils.formattedTime(
                    if (mAudioEffectManager != null) mAudioEffectManager!!.getMusicCurrentPosInMS(
                        RoomDataCenter.getInstance().musicPosition
                    ) / 1000 else 0L
                )
        )
        if (RoomDataCenter.getInstance().musicPosition >= 0 && RoomDataCenter.getInstance().musicPosition < listLocal.size) {
            binding.seekBar.max =(listLocal[RoomDataCenter.getInstance().musicPosition].getDuration() / 1000).toInt()
            binding.seekBar.progress = if (mAudioEffectManager != null) (
            mAudioEffectManager!!.getMusicCurrentPosInMS(
                RoomDataCenter.getInstance().musicPosition
            ) / 1000
            ).toInt() else 0
        }
    }

    override fun onMusicChange() {
        // Reloads from the controller first so that initMusicList picks up the new list; passing
        // true then rebuilds the adapter on it.
        RoomMusicController.getInstance().getLocalMusic()
        initMusicList(true)
    }

    override fun onResume() {
        super.onResume()
    }

    fun lifecycle(): Lifecycle {
        // Returns the activity's lifecycle property.
        return lifecycle
    }
}
