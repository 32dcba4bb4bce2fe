/*
 * Maps a time to a SeekResult and reports seekability and a duration in microseconds.
 */
package com.chuanglan.shanyan_sdk;

public interface PositionSource {
    SeekResult getPoint(long timeUs);
    boolean isSeekable();
    long getDurationUs();
    /**
     * Reports false unless an implementation overrides it.
     */
    default boolean hasDuration() { return false; }
}
