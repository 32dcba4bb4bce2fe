/*
 * Holds a list of SegmentEntry objects that the constructor checks are in order and do not
 * overlap, with equality and hash taken from the list contents.
 */
package com.chuanglan.shanyan_sdk;

import java.util.ArrayList;

public final class SpeedSegments implements SegmentList {
    public final ArrayList segments;

    public SpeedSegments(ArrayList segments) {
        // The list is kept by reference, and the check runs only here.
        this.segments = segments;
        boolean valid;
        if (segments.isEmpty()) {
            valid = true;
        } else {
            // Each start must be at or after the previous entry's end. Touching entries such as
            // [0,10] then [10,20] pass, [0,10] then [5,20] fail checkArgument, and an empty list
            // passes.
            long prevEnd = ((SegmentEntry) segments.get(0)).end;
            valid = true;
            for (int i = 1; i < segments.size(); i++) {
                long curStart = ((SegmentEntry) segments.get(i)).start;
                if (curStart < prevEnd) { valid = false; break; }
                prevEnd = ((SegmentEntry) segments.get(i)).end;
            }
        }
        SdkUtils.checkArgument(valid);
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (this == thatObject) {
            return true;
        }
        // Requires exactly this class, then compares the lists element by element.
        return thatObject != null && SpeedSegments.class == thatObject.getClass() && this.segments.equals(((SpeedSegments) thatObject).segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments;
    }
}
