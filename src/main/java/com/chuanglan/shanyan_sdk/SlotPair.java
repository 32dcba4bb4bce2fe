/*
 * Manages one or two MediaSlot objects that serve a single track index. first is always used,
 * second may be null, and the pair's own state decides which slot counts as current. The slots'
 * states move between 0, 1 and 2: markReady moves 1 to 2 with onStarted, promote moves 2 to 1 with
 * onStopped, and release moves 1 to 0 and detaches the track. advance compares a slot's track with
 * a group's track and either swaps in a new stream, asks the caller to wait, or releases the slot.
 */
package com.chuanglan.shanyan_sdk;

public final class SlotPair {
    /**
     * countActive, findMatch and markReady dereference first without a null check, while second is
     * always checked for null.
     */
    public Object first;
    public Object second;
    /**
     * Index into group.tracks and into the event's selections.
     */
    public int index;
    /**
     * finishPending clears these flags after resetting the matching slot.
     */
    public boolean firstPending;
    public boolean secondPending;
    /**
     * isPlaying looks at first in pair states 0, 2 and 4 and at second otherwise; isSettled is
     * true for 2, 3 and 4.
     */
    public int state;
    
    /**
     * Only a slot in state 2 changes: it moves to 1 and gets onStopped.
     */
    public static void promote(MediaSlot slot) {
        if (slot.state == 2) {
            SdkUtils.checkIllegalState(slot.state == 2);
            slot.state = 1;
            slot.onStopped();
        }
    }
    public static boolean isActive(MediaSlot slot) { return slot.state != 0; }
    /**
     * Marks the slot's stream as final; only a TimedMediaSlot also records time, and it records it
     * as finalTimeUs.
     */
    public static void setStartTime(MediaSlot slot, long time) {
        slot.streamFinal = true;
        if (slot instanceof TimedMediaSlot) {
            TimedMediaSlot ts = (TimedMediaSlot) slot;
            SdkUtils.checkIllegalState(ts.streamFinal);
            ts.finalTimeUs = time;
        }
    }

    /**
     * slot must be first or second, and inactive slots are ignored. A slot in state 2 is stopped
     * first, then it must be in state 1, and it ends in state 0 with its holder cleared, track,
     * formats and binding dropped, and onDisabled called.
     */
    public void release(MediaSlot slot, QueueState queue) {
        boolean valid = (first == slot || second == slot);
        SdkUtils.checkIllegalState(valid);
        if (!isActive(slot)) return;
        
        // If this slot supplies the queue's clock, the queue drops it and switches to its fallback
        // before the slot is stopped.
        if (slot == (MediaSlot) queue.activeSlot) {
            queue.activeClock = null;
            queue.activeSlot = null;
            queue.usingFallback = true;
        }
        promote(slot);
        SdkUtils.checkIllegalState(slot.state == 1);
        slot.holder.clear();
        slot.state = 0;
        slot.track = null;
        slot.formats = null;
        slot.streamFinal = false;
        slot.onDisabled();
        slot.binding = null;
    }

    /**
     * Returns 0, 1 or 2.
     */
    public int countActive() {
        int count = 0;
        if (isActive((MediaSlot)first)) count++;
        if (second != null && isActive((MediaSlot)second)) count++;
        return count;
    }

    /**
     * Returns whichever slot currently holds the group's track at index, or null if group is null,
     * the group has no track there, or neither slot holds it.
     */
    public MediaSlot findMatch(TrackGroupState group) {
        if (group == null) return null;
        Track track = group.tracks[this.index];
        if (track == null) return null;
        if (((MediaSlot)first).track == track) return (MediaSlot)first;
        if (second != null && ((MediaSlot)second).track == track) return (MediaSlot)second;
        return null;
    }

    /**
     * True when slot is null or has no track, or when slot is still usable: it holds the group's
     * track and has read to the end, or the group is seamless with a prepared next group and the
     * slot is a TimedMediaSlot or ImageSlot or has read up to that group's start. It is also true
     * when the next group's track at index is the slot's track.
     */
    public boolean canUse(TrackGroupState group, MediaSlot slot) {
        int idx = this.index;
        if (slot == null) return true;
        
        Track t = group.tracks[idx];
        Track t2 = slot.track;
        if (t2 == null) return true;
        
        if (t2 == t) {
            if (t == null) return true;
            if (slot.hasReadToEnd()) return true;
            TrackGroupState last = group.next;
            if (group.info.seamless && last != null && last.prepared) {
                if (slot instanceof TimedMediaSlot || slot instanceof ImageSlot) return true;
                if (slot.readPositionUs >= last.startPositionUs()) return true;
            }
        }
        
        TrackGroupState last = group.next;
        if (last != null && last.tracks[idx] == slot.track) return true;
        
        return false;
    }

    public boolean isSettled() {
        // Pair states 2, 3 and 4 count as settled.
        return this.state == 2 || this.state == 4 || this.state == 3;
    }

    public boolean isPlaying() {
        if (state == 0 || state == 2 || state == 4) return isActive((MediaSlot)first);
        return ((MediaSlot) second).state != 0;
    }

    /**
     * Acts only if the chosen slot's pending flag is set; that slot must be in state 0, and it is
     * cleared, reset and its flag dropped.
     */
    public void finishPending(boolean isFirst) {
        if (isFirst) {
            if (firstPending) {
                MediaSlot f = (MediaSlot) first;
                SdkUtils.checkIllegalState(f.state == 0);
                f.holder.clear();
                f.onReset();
                firstPending = false;
            }
        } else {
            if (secondPending) {
                MediaSlot s = (MediaSlot) second;
                SdkUtils.checkIllegalState(s.state == 0);
                s.holder.clear();
                s.onReset();
                secondPending = false;
            }
        }
    }

    /**
     * Returns 1 when nothing more is needed, 3 after replacing the slot's stream, and 0 while a
     * final stream still has to end. For example, an active slot whose track no longer matches the
     * group and whose stream is not final gets the group's track with the selection's formats, and
     * the call returns 3.
     */
    public int advance(MediaSlot slot, TrackGroupState group, AnalyticsEvent event, QueueState queue) {
        MediaSlot sFirst = (MediaSlot) first;
        int idx = this.index;
        
        if (slot == null || slot.state == 0) return 1;
        
        // The first slot in pair states 2 or 4, or the second in state 3, is left alone.
        if (slot == sFirst && (state == 2 || state == 4)) return 1;
        if (slot == second && state == 3) return 1;
        
        boolean contentChanged = slot.track != group.tracks[idx];
        boolean readyForPlayback = event.isEnabled(idx);
        
        if (!readyForPlayback || contentChanged) {
            if (!slot.streamFinal) {
                SampleArray selection = ((SampleArray[])event.selections)[idx];
                // With no selection, the format array is empty.
                int count = selection != null ? selection.length() : 0;
                Format[] formats = new Format[count];
                for(int i=0; i<count; i++) formats[i] = selection.getFormat(i);
                
                Track track = group.tracks[idx];
                slot.replaceTrack(formats, track, group.startPositionUs(), group.offsetUs, group.info.id);
                return 3;
            }
            if (!slot.isEnded()) return 0;
            
            // Reached only after a final stream has ended; pending work is then finished when the
            // index is not enabled or the pair is settled.
            release(slot, queue);
            if (!readyForPlayback || isSettled()) {
                finishPending(slot == sFirst);
                return 1;
            }
        }
        return 1;
    }

    /**
     * Resets any disabled slot whose pending flag is set.
     */
    public void ensureSlots() {
        if (!isActive((MediaSlot)first)) finishPending(true);
        if (second != null && !isActive((MediaSlot)second)) finishPending(false);
    }

    /**
     * Starts first if it is in state 1 and the pair state is not 4, then returns, so at most one
     * slot starts per call; otherwise it starts second if second is in state 1 and the pair state
     * is not 3.
     */
    public void markReady() {
        MediaSlot f = (MediaSlot) first;
        if (f.state == 1 && state != 4) {
            SdkUtils.checkIllegalState(f.state == 1);
            f.state = 2;
            f.onStarted();
            return;
        }
        MediaSlot s = (MediaSlot) second;
        if (s != null) {
            if (s.state == 1) {
                if (state != 3) {
                    SdkUtils.checkIllegalState(s.state == 1);
                    s.state = 2;
                    s.onStarted();
                }
            }
        }
    }
}
