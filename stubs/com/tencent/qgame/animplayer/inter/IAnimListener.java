// Stand-in for Tencent VAP's IAnimListener (com.tencent.qgame.animplayer), written from this app's callers.
package com.tencent.qgame.animplayer.inter;

import com.tencent.qgame.animplayer.AnimConfig;

/** Playback events of an AnimView. */
public interface IAnimListener {
    /** The config was read; false stops the play before the first frame. */
    default boolean onVideoConfigReady(AnimConfig config) {
        return true;
    }

    void onVideoStart();

    void onVideoRender(int frameIndex, AnimConfig config);

    void onVideoComplete();

    void onVideoDestroy();

    void onFailed(int errorType, String errorMsg);
}
