/*
 * Holds small static helpers: widening an int or long array to long[], checking whether a byte
 * array begins with a given prefix, and handing a MediaDataSource to a MediaMetadataRetriever.
 */
package com.misalia;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;

public final class ArrayUtils {

    public static final class MediaRetrieverHelper {
        public static void attachDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }

    /**
     * Returns a new long[] copy for an int[], the very same array for a long[], and null for any
     * other type, including null.
     */
    public static long[] toLongArray(Object obj) {
        if (obj instanceof int[]) {
            int[] intValues = (int[]) obj;
            long[] longValues = new long[intValues.length];
            for (int i = 0; i < intValues.length; i++) {
                longValues[i] = intValues[i];
            }
            return longValues;
        }
        if (obj instanceof long[]) {
            return (long[]) obj;
        }
        return null;
    }

    /**
     * A null prefix gives false, while an empty prefix matches any data and gives true; data
     * itself must be non-null, and data shorter than the prefix, e.g. 2 bytes against 3, can never
     * match.
     */
    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (prefix == null) {
            return false;
        }
        if (data.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }
}
