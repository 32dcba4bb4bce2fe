/*
 * Presents a delegate Track2Source shifted later by offsetUs: incoming query times have the offset
 * subtracted, and returned times have it added. kind decides how release recycles the instance.
 * Kind 0 clears it and adds it to the pool of a PoolOwner owner, and kind 1 hands it to
 * TimeShiftOwner.recycle.
 */
package com.chuanglan.shanyan_sdk;

import java.util.List;

public final class OffsetTimeline extends BaseTimeline implements Track2Source {
    public final int kind;

    /**
     * Must be a PoolOwner for kind 0, and the no-argument constructor leaves it null, so it has to
     * be set before release is called; for kind 1 it is a TimeShiftOwner.
     */
    public Object owner;
    
    /**
     * With an offset of 1000000, a delegate time of 500000 is reported as 1500000, and a query for
     * 1500000 asks the delegate for 500000.
     */
    public long offsetUs;
    public Track2Source delegate;

    public OffsetTimeline() {
        super();
        this.kind = 0;
    }

    public OffsetTimeline(TimeShiftOwner owner) {
        super();
        this.kind = 1;
        this.owner = owner;
    }
    
    @Override
    public final int nextIndex(long timeUs) {
        // delegate must be set; clear leaves it null.
        return this.delegate.nextIndex(timeUs - this.offsetUs);
    }

    @Override
    public final long timeAt(int index) {
        return this.delegate.timeAt(index) + this.offsetUs;
    }

    @Override
    public final List entriesAt(long timeUs) {
        return this.delegate.entriesAt(timeUs - this.offsetUs);
    }

    @Override
    public final int eventCount() {
        return this.delegate.eventCount();
    }
    
    @Override
    public final void clear() {
        // Resets the inherited fields and drops the delegate; offsetUs and owner are kept.
        this.flags = 0;
        this.timeUs = 0L;
        this.skip = false;
        this.delegate = null;
    }

    @Override
    public final void release() {

        switch (kind) {
            case 0: {
                Pool pool = (Pool) ((PoolOwner) this.owner).pool;
                pool.getClass();
                // Clearing before the instance goes back into the pool means a reused instance
                // starts with no delegate.
                this.clear();
                pool.available.add(this);
                return;
            }
            default: {
                ((TimeShiftOwner) this.owner).recycle(this);
                return;
            }
        }
    }
}
