/*
 * Wraps one MediaRecorder and one MediaPlayer in a singleton, so recording and playback share one
 * set of fields. Starting a recording stops playback and releases any recorder, and starting
 * playback stops the current clip. Each run's callback is taken and cleared before it is called,
 * so it fires at most once per run.
 */
package com.quavoza.www.chat.component;

import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.quavoza.www.chat.utils.TUIKitConstants;

import java.io.File;

/**
 * 语音消息的录音和播放（同一时间只录一段、只放一段）
 */
public class AudioPlayer {
    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaRecorder mRecorder;
    private MediaPlayer mPlayer;
    private Callback mRecordCallback;
    private Callback mPlayCallback;
    private String mPath;
    private long mStartTime;
    private int mDuration;

    private AudioPlayer() {
    }

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /**
     * 开始录音，录到 RECORD_DIR 下的新文件；停止后 callback 收到是否录成
     */
    public void startRecord(Callback callback) {
        // Recording never runs alongside playback; any playing clip is stopped and its callback is
        // told false.
        stopPlay();
        releaseRecorder();
        mRecordCallback = callback;
        mDuration = 0;
        try {
            File dir = new File(TUIKitConstants.RECORD_DIR);
            dir.mkdirs();
            // The file is named by the current millisecond time, so each start gets a new file
            // unless two starts fall in the same millisecond.
            mPath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mPath);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = System.currentTimeMillis();
        } catch (Exception e) {
            releaseRecorder();
            finishRecord(false);
        }
    }

    public void stopRecord() {
        if (mRecorder == null) {
            return;
        }
        boolean success = true;
        try {
            // stop() can throw, for example when it is called right after start with no audio
            // captured; the recording is then reported as failed.
            mRecorder.stop();
        } catch (Exception e) {
            success = false;
        }
        // Duration is measured even on failure; for example, start at 1000 ms and stop at 4500 ms
        // gives 3500.
        mDuration = (int) (System.currentTimeMillis() - mStartTime);
        releaseRecorder();
        finishRecord(success);
    }

    /**
     * 最近一段录音的文件
     */
    public String getPath() {
        return mPath;
    }

    /**
     * 最近一段录音的时长（毫秒）
     */
    public int getDuration() {
        return mDuration;
    }

    public void startPlay(String path, Callback callback) {
        stopPlay();
        mPlayCallback = callback;
        try {
            mPlayer = new MediaPlayer();
            mPlayer.setDataSource(path);
            // Completion and error both end the run through finishPlay, which releases the player
            // and reports once.
            mPlayer.setOnCompletionListener(mp -> finishPlay(true));
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                finishPlay(false);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mPlayer.prepare();
            mPlayer.start();
        } catch (Exception e) {
            finishPlay(false);
        }
    }

    public void stopPlay() {
        finishPlay(false);
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }

    private void finishRecord(boolean success) {
        Callback callback = mRecordCallback;
        mRecordCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    private void finishPlay(boolean success) {
        if (mPlayer != null) {
            try {
                // stop() can throw in some player states; the exception is ignored so that release
                // still runs.
                mPlayer.stop();
            } catch (Exception ignored) {
            }
            mPlayer.release();
            mPlayer = null;
        }
        Callback callback = mPlayCallback;
        mPlayCallback = null;
        if (callback != null) {
            callback.onCompletion(success);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
