/*
 * A CFGameSDK lifecycle listener that acts on only two hooks. It approves every pre-join request
 * and shows a short toast when the game fails to load. All other callbacks do nothing, and the
 * sound and music hooks return 0 without playing anything.
 */
package com.quavoza.www.room

import com.misalia.gamelibrary.CFGameSDK
import com.quavoza.www.util.ToastManager

class RoomActivityInitGameListener : CFGameSDK.ICFGameLifecycle {
    override fun onGamePrepare(p0: String?) {

    }

    override fun onCancelPrepare(p0: String?) {

    }

    /**
     * Returns true for any arguments, because neither parameter is inspected.
     */
    override fun onPreJoinGame(p0: String?, p1: Int): Boolean {
        return true
    }

    override fun onGameDidFinishLoad() {

    }

    override fun onGameLoadFail() {
        ToastManager.showShort("游戏加载失败")
    }

    override fun onGamePurchaseResult(p0: Int, p1: String?) {

    }

    override fun onGameOver() {

    }

    override fun onGameScreenShotBaseData(p0: String?, p1: String?) {

    }

    override fun onGameStateChangeState(p0: String?, p1: String?) {

    }

    override fun onPlayerStateChangeState(p0: String?, p1: String?, p2: String?) {

    }

    /**
     * The start and stop hooks for both effect sounds and music return 0 for any input.
     */
    override fun onGameEffectSoundStartPlay(p0: Int, p1: String?, p2: Boolean?): Int {
        return 0
    }

    override fun onGameEffectSoundStopPlay(p0: Int): Int {
        return 0
    }

    override fun onGameMusicStartPlay(p0: Int, p1: String?, p2: Boolean?): Int {
        return 0
    }

    override fun onGameMusicStopPlay(p0: Int): Int {
        return 0
    }

    override fun onSeatAvatarTouch(p0: String?, p1: Int) {

    }
}
