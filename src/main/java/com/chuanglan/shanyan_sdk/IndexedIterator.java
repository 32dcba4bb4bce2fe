/*
 * Iterates by index over one of two source types, chosen by kind: 0 reads an IndexableSource
 * through valueAt, and 1 reads a ListSource through elementAt. The size is read once at
 * construction, so iteration covers indices 0 to size-1 as counted then.
 */
package com.chuanglan.shanyan_sdk;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator {
    /**
     * Held as Object; kind decides which cast next applies.
     */
    public final Object source;
    public int cursor;
    /**
     * Captured once and not refreshed afterwards.
     */
    public final int size;
    public final int kind;

    public IndexedIterator(ListSource listSource) {
        this.kind = 1;
        this.source = listSource;
        this.cursor = 0;
        this.size = listSource.size();
    }

    public IndexedIterator(IndexableSource indexableSource) {
        this.kind = 0;
        this.source = indexableSource;
        this.cursor = 0;
        this.size = indexableSource.size();
    }

    @Override
    public final boolean hasNext() {

        // Both kinds make the same check against the captured size.
        switch (kind) {
            case 0: {
                return this.cursor < this.size;
            }
            default: {
                return this.cursor < this.size;
            }
        }
    }

    @Override
    public final Object next() {

        switch (kind) {
            case 0: {
                if (this.cursor >= this.size) {
                    throw new NoSuchElementException();
                }
                IndexableSource indexableSource = (IndexableSource) this.source;
                // The cursor moves on before the element is fetched, so if valueAt throws, a later
                // call continues from the next index.
                int i = this.cursor;
                this.cursor = i + 1;
                return indexableSource.valueAt(i);
            }
            default: {
                if (this.cursor >= this.size) {
                    throw new NoSuchElementException();
                }
                ListSource listSource = (ListSource) this.source;
                // Same order as kind 0: advance the cursor, then fetch.
                int i = this.cursor;
                this.cursor = i + 1;
                return listSource.elementAt(i);
            }
        }
    }

    @Override
    public final void remove() {
        // Neither kind supports removal.
        switch (kind) {
            case 0: {
                throw new UnsupportedOperationException();
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
