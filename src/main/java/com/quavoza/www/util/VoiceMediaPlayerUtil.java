/*
 * Each startPlay releases the previous player and builds a new one that starts itself when
 * asynchronous preparation ends, so only one clip plays at a time. The started and paused flags
 * follow that player and are cleared on completion, stop, failure and release. destroy frees the
 * player for good.
 */
package com.quavoza.www.util;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice clip from a URL at a time: start, stop, resume after a pause, release.
 */
public class VoiceMediaPlayerUtil {

    private final Context context;
    private MediaPlayer player;
    private boolean started;
    private boolean paused;

    public VoiceMediaPlayerUtil(Context context) {
        this.context = context;
    }

    public boolean isStarted() {
        return started;
    }

    public boolean isPaused() {
        return paused;
    }

    public void startPlay(String url) {
        release();
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build());
        player.setOnPreparedListener(mp -> mp.start());
        player.setOnCompletionListener(mp -> {
            started = false;
            paused = false;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            // started becomes true as soon as preparation is queued, before any sound plays.
            started = true;
            paused = false;
        } catch (Exception e) {
            L.e("VoiceMediaPlayerUtil", "play failed: " + e.getMessage());
            // A bad URL or a state error frees the player and clears both flags.
            release();
        }
    }

    public void resumePlay() {
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }

    /**
     * stop keeps the player allocated. A stopped MediaPlayer must be prepared again before it can
     * start, so playing again goes through startPlay.
     */
    public void stopPlay() {
        if (player != null && started) {
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
            }
        }
        started = false;
        paused = false;
    }

    public void destroy() {
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        started = false;
        paused = false;
    }
}
