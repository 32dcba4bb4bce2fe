/*
 * Listener that receives recorded audio data as a byte array plus two int positions.
 */
package com.quavoza.www.util.soundrecord;

/**
 * 录音数据流回调
 */
public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
