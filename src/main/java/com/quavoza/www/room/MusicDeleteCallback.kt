package com.quavoza.www.room

import android.app.Dialog
import com.quavoza.www.net.bean.MusicBean
import com.quavoza.www.room.observer.RoomDataObserver
import com.quavoza.www.util.DialogUtil
import org.litepal.LitePal

/**
 * Confirming removes the song from the saved list; the music listeners then reload it, as
 * LocalMusicActivity does after adding one.
 */
class MusicDeleteCallback(
    private val musicBean: MusicBean,
    private val position: Int,
    private val activity: MineMusicListActivity
) : DialogUtil.SimpleCallback {
    override fun onConfirmClick(dialog: Dialog?, content: String?) {
        LitePal.delete(MusicBean::class.java, musicBean.id)
        RoomDataObserver.roomMusicChangeListener.forEach { it.onMusicChange() }
    }
}
