/*
 * A lazily made singleton drives one AudioRecord through a status cycle. createDefaultAudio makes
 * it ready, startRecord starts capture and a worker thread, and stopRecord or canel ends it and
 * returns to not ready. While the volatile status stays at start, the worker copies each buffer to
 * a PCM file named from fileName and passes it to an optional stream listener. Stopping waits for
 * the worker, frees the recorder, optionally writes a WAV, and deletes the PCM.
 */
package com.quavoza.www.util.soundrecord;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.quavoza.www.eventbus.EventRecordSound;
import com.quavoza.www.util.FileUtil;
import com.quavoza.www.util.L;

import org.greenrobot.eventbus.EventBus;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Records the microphone as 16 kHz mono 16-bit PCM into the record folder and, when stopped,
 * turns the take into a WAV file. EventRecordSound is posted once recording has started. When
 * isToGetFile is set, stopping reports to the success listener whether the WAV was written.
 * isPause is the take state the recorder dialog keeps here: 2 ready for a take, 1 recording,
 * 0 a take kept.
 */
public class AudioRecorder {

    /**
     * NO_READY until createDefaultAudio, READY until startRecord, START while capturing, and STOP
     * only while the worker is being ended.
     */
    public enum Status {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_STOP
    }

    /**
     * Called on the worker thread with the read buffer, which is reused for the next read, so copy
     * the bytes from begin to end to keep them.
     */
    public interface RecordStreamListener {
        void recordOfByte(byte[] data, int begin, int end);
    }

    public interface SuccessFileListener {
        void onResult(boolean success);
    }

    /**
     * These three constants set the WAV header values: 16000 samples per second, 1 channel, 2
     * bytes per sample.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;

    private static AudioRecorder instance;

    public int isPause = 2;
    public boolean isToGetFile;

    /**
     * Volatile because the worker loop reads it on another thread and stops once it is anything
     * but START.
     */
    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;
    private Thread worker;
    private SuccessFileListener successFile;

    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public Status getStatus() {
        return status;
    }

    public void setSuccessFile(SuccessFileListener listener) {
        successFile = listener;
    }

    @SuppressLint("MissingPermission")
    public void createDefaultAudio(String fileName) {
        // The buffer is at least 2048 bytes. A negative error code from getMinBufferSize therefore
        // also gives 2048.
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        this.fileName = fileName;
        // Must run again before each startRecord, because stopping or cancelling releases the
        // AudioRecord.
        status = Status.STATUS_READY;
    }

    public void startRecord(RecordStreamListener listener) {
        // A second start, or a start without a recorder, throws instead of being ignored.
        if (status != Status.STATUS_READY || audioRecord == null) {
            throw new IllegalStateException("createDefaultAudio must run before startRecord");
        }
        audioRecord.startRecording();
        status = Status.STATUS_START;
        final String pcmPath = FileUtil.getPcmFileAbsolutePath(fileName);
        worker = new Thread(() -> writePcm(pcmPath, listener), "audio-recorder");
        worker.start();
        // Posted on the calling thread after the worker has started.
        EventBus.getDefault().post(new EventRecordSound());
    }

    public void stopRecord() {
        // A second stop, or a stop before start, does nothing.
        if (status != Status.STATUS_START) {
            return;
        }
        // Setting STOP first lets the worker loop end. The join waits up to 2 seconds so the PCM
        // file is closed before it is read.
        status = Status.STATUS_STOP;
        joinWorker();
        releaseRecord();
        boolean written = false;
        File pcm = new File(FileUtil.getPcmFileAbsolutePath(fileName));
        // The WAV is written only when isToGetFile is set. Either way, the PCM is deleted
        // afterwards.
        if (isToGetFile) {
            written = pcmToWav(pcm, new File(FileUtil.getWavFileAbsolutePath(fileName)));
        }
        pcm.delete();
        status = Status.STATUS_NO_READY;
        // The listener runs on the thread that called stopRecord, after status is back to
        // NO_READY.
        if (isToGetFile && successFile != null) {
            successFile.onResult(written);
        }
    }

    /**
     * Drops the take without making a file.
     */
    public void canel() {
        // Only a running take has a worker to stop. The release and PCM delete also cover a
        // recorder that was created but never started.
        if (status == Status.STATUS_START) {
            status = Status.STATUS_STOP;
            joinWorker();
        }
        releaseRecord();
        if (fileName != null) {
            new File(FileUtil.getPcmFileAbsolutePath(fileName)).delete();
        }
        status = Status.STATUS_NO_READY;
    }

    private void writePcm(String pcmPath, RecordStreamListener listener) {
        byte[] data = new byte[bufferSize];
        try (OutputStream out = new FileOutputStream(pcmPath)) {
            while (status == Status.STATUS_START) {
                // Blocks for up to one buffer. A negative result is an error code and ends the
                // loop, while 0 simply reads again.
                int read = audioRecord.read(data, 0, bufferSize);
                if (read > 0) {
                    out.write(data, 0, read);
                    if (listener != null) {
                        listener.recordOfByte(data, 0, read);
                    }
                } else if (read < 0) {
                    break;
                }
            }
        } catch (IOException e) {
            L.e("AudioRecorder", "writing the take failed: " + e.getMessage());
        }
    }

    private void joinWorker() {
        if (worker != null) {
            try {
                // The wait gives up after 2 seconds and the reference is dropped even if the
                // worker is still running. An interrupt restores the thread's interrupt flag.
                worker.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
    }

    private void releaseRecord() {
        if (audioRecord != null) {
            try {
                // stop throws IllegalStateException when the recorder never started, so it is
                // ignored before release.
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    /**
     * Writes a 44-byte WAV header and then copies the PCM after it. Each value is byte-reversed
     * because DataOutputStream writes big-endian and WAV needs little-endian.
     */
    private static boolean pcmToWav(File pcm, File wav) {
        if (!pcm.exists()) {
            return false;
        }
        long dataLen = pcm.length();
        int byteRate = SAMPLE_RATE * 2;
        try (InputStream in = new FileInputStream(pcm);
             DataOutputStream out = new DataOutputStream(new FileOutputStream(wav))) {
            out.writeBytes("RIFF");
            // The RIFF size is the 36 header bytes that follow it plus the data. For example,
            // 32000 bytes of PCM gives 32036.
            out.writeInt(Integer.reverseBytes((int) (36 + dataLen)));
            out.writeBytes("WAVEfmt ");
            // The fmt chunk is 16 bytes: format 1 (PCM), 1 channel, sample rate, byte rate 16000 ×
            // 2 = 32000, block align 2, and 16 bits per sample.
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes(byteRate));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            // The data size is the PCM length, so one second of audio is 32000 bytes.
            out.writeInt(Integer.reverseBytes((int) dataLen));
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Returns true once all bytes are copied. A missing PCM file or an IO failure returns
            // false.
            return true;
        } catch (IOException e) {
            L.e("AudioRecorder", "making the wav failed: " + e.getMessage());
            return false;
        }
    }
}
