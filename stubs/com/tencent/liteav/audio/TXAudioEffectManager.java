// Stand-in for Tencent TRTC's audio effect manager (com.tencent.liteav.audio; the real SDK is native
// code). It keeps each music id's play state and position (advancing with the clock while playing)
// and reports start/stop to the id's observer on the main thread; nothing is decoded or played.
package com.tencent.liteav.audio;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class TXAudioEffectManager {

    public static class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    public interface TXMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    private static class Track {
        AudioMusicParam param;
        long positionMs;
        long resumedAt = -1;
        int playoutVolume = 100;
        int publishVolume = 100;
        float pitch;

        long position() {
            return resumedAt < 0 ? positionMs : positionMs + (SystemClock.elapsedRealtime() - resumedAt);
        }
    }

    private final Map<Integer, Track> tracks = new HashMap<>();
    private final Map<Integer, TXMusicPlayObserver> observers = new HashMap<>();
    private boolean earMonitor;

    private Track track(int id) {
        Track t = tracks.get(id);
        if (t == null) {
            t = new Track();
            tracks.put(id, t);
        }
        return t;
    }

    public void setMusicObserver(int id, TXMusicPlayObserver observer) {
        if (observer == null) observers.remove(id);
        else observers.put(id, observer);
    }

    /**
     * Only a null or empty path gives onStart an error code here, whereas the SDK also reports one
     * for a file it cannot open. loopCount and endTimeMS are never read, so the position keeps
     * growing with the clock without end. onPlayProgress and onComplete, which the SDK sends
     * during and after playback, are never called.
     */
    public void startPlayMusic(AudioMusicParam param) {
        if (param == null) return;
        Track t = track(param.id);
        t.param = param;
        t.positionMs = Math.max(0, param.startTimeMS);
        t.resumedAt = SystemClock.elapsedRealtime();
        final int id = param.id;
        final int err = param.path == null || param.path.isEmpty() ? -1 : 0;
        if (err != 0) t.resumedAt = -1;
        new Handler(Looper.getMainLooper()).post(() -> {
            TXMusicPlayObserver o = observers.get(id);
            if (o != null) o.onStart(id, err);
        });
    }

    public void stopPlayMusic(int id) {
        Track t = tracks.remove(id);
        if (t != null) t.resumedAt = -1;
    }

    public void pausePlayMusic(int id) {
        Track t = tracks.get(id);
        if (t != null && t.resumedAt >= 0) {
            t.positionMs = t.position();
            t.resumedAt = -1;
        }
    }

    public void resumePlayMusic(int id) {
        Track t = tracks.get(id);
        if (t != null && t.param != null && t.resumedAt < 0) {
            t.resumedAt = SystemClock.elapsedRealtime();
        }
    }

    public long getMusicCurrentPosInMS(int id) {
        Track t = tracks.get(id);
        return t == null ? 0 : t.position();
    }

    public void setMusicPlayoutVolume(int id, int volume) {
        track(id).playoutVolume = volume;
    }

    public void setMusicPublishVolume(int id, int volume) {
        track(id).publishVolume = volume;
    }

    public void setMusicPitch(int id, float pitch) {
        track(id).pitch = pitch;
    }

    public void enableVoiceEarMonitor(boolean enable) {
        earMonitor = enable;
    }

    public boolean isVoiceEarMonitorEnabled() {
        return earMonitor;
    }

    /** Called by TRTCCloud.exitRoom: leaving the room ends every track. */
    public void stopAll() {
        tracks.clear();
    }
}
