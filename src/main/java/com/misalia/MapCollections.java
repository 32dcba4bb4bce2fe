/*
 * Provides java.util views over a map whose entries are addressed by position. Each view and
 * iterator reads through valueAt(index, column), where column 0 is the key and 1 the value. Each
 * writes through the backing map, reached by casting this to MapCollectionsImpl and reading its
 * this$0 field, which gives the size in mSize, lookup by indexOfKey and indexOfValue, and removal
 * by removeAt. The views hold no copy of the entries, so every change made through them lands in
 * that map. Removal during iteration steps the cursor back one slot, because removeAt shifts later
 * entries down.
 */
package com.misalia;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class MapCollections<K, V> {
    public EntrySetView entrySet;
    public KeySetView keySet;
    public ValuesView values;

    /**
     * Number of entries the subclass reports, which each iterator reads once when it is built.
     */
    public abstract int size2();

    /**
     * Returns the key (column 0) or value (column 1) at a position from 0 to size2() minus 1, and
     * these two columns are the only ones the views pass.
     */
    public abstract Object valueAt(int index, int column);

    /**
     * Walks one column in index order, and because count is fixed at construction, entries added
     * to the map afterwards are not visited.
     */
    public final class ColumnIterator<T> implements Iterator<T> {
        public final int column;
        public int index;
        /**
         * Set by next() and cleared by remove(), so remove() may follow each next() at most once.
         */
        public boolean canRemove = false;
        public int count = MapCollections.this.size2();

        public ColumnIterator(int column) {
            this.column = column;
        }

        @Override
        public final boolean hasNext() {
            return this.index < this.count;
        }

        @Override
        public final T next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            T t = (T) MapCollections.this.valueAt(this.index, this.column);
            this.index++;
            this.canRemove = true;
            return t;
        }

        @Override
        public final void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            // Stepping back before removeAt passes the index of the element next() returned and
            // leaves the cursor on the entry that shifts into that slot. With count 3 after two
            // next() calls, index 2 becomes 1, count becomes 2 and removeAt(1) runs, so the old
            // third entry is returned next.
            this.index--;
            this.count--;
            this.canRemove = false;
            ((MapCollectionsImpl) MapCollections.this).this$0.removeAt(this.index);
        }
    }

    public final class KeySetView implements Set<K> {
        @Override // java.util.Collection
        public final boolean add(K k) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends K> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final void clear() {
            ((MapCollectionsImpl) MapCollections.this).this$0.clear();
        }

        @Override // java.util.Collection
        public final boolean contains(Object object) {
            return ((MapCollectionsImpl) MapCollections.this).this$0.indexOfKey(object) >= 0;
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            // Checks each element with the backing map's containsKey and stops at the first miss,
            // so an empty collection gives true.
            Map map = ((MapCollectionsImpl) MapCollections.this).this$0;
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!map.containsKey(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public final boolean equals(Object obj) {
            // Set equality means the same size and every element of the other set being contained
            // here.
            return MapCollections.equalsSet(this, obj);
        }

        @Override // java.util.Collection
        public final int hashCode() {
            // Sums the key hash codes, counting null as 0, so the result matches any Set holding
            // the same keys.
            int size = ((MapCollectionsImpl) MapCollections.this).this$0.mSize - 1;
            int hash = 0;
            for (int index = size; index >= 0; index--) {
                Object key = MapCollections.this.valueAt(index, 0);
                hash += key == null ? 0 : key.hashCode();
            }
            return hash;
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return ((MapCollectionsImpl) MapCollections.this).this$0.mSize == 0;
        }

        @Override // java.util.Collection, java.lang.Iterable
        public final Iterator<K> iterator() {
            return new ColumnIterator(0);
        }

        @Override // java.util.Collection
        public final boolean remove(Object object) {
            // Removes at most one entry, the one holding this key, and reports whether it existed.
            int indexOfKey = ((MapCollectionsImpl) MapCollections.this).this$0.indexOfKey(object);
            if (indexOfKey >= 0) {
                ((MapCollectionsImpl) MapCollections.this).this$0.removeAt(indexOfKey);
                return true;
            }
            return false;
        }

        @Override // java.util.Collection
        public final boolean removeAll(Collection<?> collection) {
            // Delegates to the static helper, which reports a change by comparing the map's size
            // before and after.
            return MapCollections.removeAllKeys(((MapCollectionsImpl) MapCollections.this).this$0, collection);
        }

        @Override // java.util.Collection
        public final boolean retainAll(Collection<?> collection) {
            return MapCollections.retainAllKeys(((MapCollectionsImpl) MapCollections.this).this$0, collection);
        }

        @Override // java.util.Collection
        public final int size() {
            return ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
        }

        @Override // java.util.Collection
        public final Object[] toArray() {
            return MapCollections.this.toObjectArray(0);
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] array) {
            return (T[]) MapCollections.this.toTypedArray(array, 0);
        }
    }

    /**
     * Unlike the key view this is a plain Collection, so values may repeat, and equals and
     * hashCode are the Object defaults.
     */
    public final class ValuesView implements Collection<V> {
        @Override // java.util.Collection
        public final boolean add(V v) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends V> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final void clear() {
            ((MapCollectionsImpl) MapCollections.this).this$0.clear();
        }

        @Override // java.util.Collection
        public final boolean contains(Object object) {
            return ((MapCollectionsImpl) MapCollections.this).this$0.indexOfValue(object) >= 0;
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return ((MapCollectionsImpl) MapCollections.this).this$0.mSize == 0;
        }

        @Override // java.util.Collection, java.lang.Iterable
        public final Iterator<V> iterator() {
            return new ColumnIterator(1);
        }

        @Override // java.util.Collection
        public final boolean remove(Object object) {
            // Removes only the one entry at the position indexOfValue returns, even when other
            // keys hold an equal value.
            int indexOfValue = ((MapCollectionsImpl) MapCollections.this).this$0.indexOfValue(object);
            if (indexOfValue >= 0) {
                ((MapCollectionsImpl) MapCollections.this).this$0.removeAt(indexOfValue);
                return true;
            }
            return false;
        }

        @Override // java.util.Collection
        public final boolean removeAll(Collection<?> collection) {
            int size = ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
            boolean removed = false;
            // After removeAt the loop steps index and size back one, so the entry shifted into the
            // current slot is tested too. For values [a, b, b] and collection {b}, removing at 1
            // leaves [a, b], index returns to 1, the second b is removed, and only [a] remains.
            for (int index = 0; index < size; index++) {
                if (collection.contains(MapCollections.this.valueAt(index, 1))) {
                    ((MapCollectionsImpl) MapCollections.this).this$0.removeAt(index);
                    index--;
                    size--;
                    removed = true;
                }
            }
            return removed;
        }

        @Override // java.util.Collection
        public final boolean retainAll(Collection<?> collection) {
            int size = ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
            boolean removed = false;
            for (int index = 0; index < size; index++) {
                // Uses the same step-back loop as removeAll with the test inverted, so only values
                // found in the collection survive.
                if (!collection.contains(MapCollections.this.valueAt(index, 1))) {
                    ((MapCollectionsImpl) MapCollections.this).this$0.removeAt(index);
                    index--;
                    size--;
                    removed = true;
                }
            }
            return removed;
        }

        @Override // java.util.Collection
        public final int size() {
            return ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
        }

        @Override // java.util.Collection
        public final Object[] toArray() {
            return MapCollections.this.toObjectArray(1);
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] array) {
            return (T[]) MapCollections.this.toTypedArray(array, 1);
        }
    }

    /**
     * Calls remove for each element, duplicates and absent keys included, and reports true only
     * when the map's size changed.
     */
    public static <K, V> boolean removeAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<?> it = collection.iterator();
        while (it.hasNext()) {
            map.remove(it.next());
        }
        return size != map.size();
    }

    /**
     * Removal goes through the key set's own iterator during the walk, and the result again
     * compares sizes.
     */
    public static <K, V> boolean retainAllKeys(Map<K, V> map, Collection<?> collection) {
        int size = map.size();
        Iterator<K> it = map.keySet().iterator();
        while (it.hasNext()) {
            if (!collection.contains(it.next())) {
                it.remove();
            }
        }
        return size != map.size();
    }

    /**
     * Two sets are equal when they are the same object, or when the other is a Set of equal size
     * whose elements are all contained in the first. A NullPointerException or ClassCastException
     * from containsAll makes the answer false.
     */
    public static <T> boolean equalsSet(Set<T> set, Object object) {
        if (set == object) {
            return true;
        }
        if (object instanceof Set) {
            Set otherSet = (Set) object;
            try {
                if (set.size() == otherSet.size() && set.containsAll(otherSet)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException unused) {
            }
        }
        return false;
    }

    /**
     * The entry view accepts additions through addAll, but refuses single add, remove, the bulk
     * removals and toArray.
     */
    public final class EntrySetView implements Set<Map.Entry<K, V>> {
        @Override // java.util.Collection
        public final boolean add(Map.Entry<K, V> entry) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean addAll(Collection<? extends Map.Entry<K, V>> collection) {
            // Each entry is put into the backing map, and the result is true only if the size
            // changed, so replacing the value of an existing key returns false.
            int size = ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
            for (Map.Entry<K, V> entry : collection) {
                ((MapCollectionsImpl) MapCollections.this).this$0.put(entry.getKey(), entry.getValue());
            }
            return size != ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
        }

        @Override // java.util.Collection
        public final void clear() {
            ((MapCollectionsImpl) MapCollections.this).this$0.clear();
        }

        @Override // java.util.Collection
        public final boolean contains(Object object) {
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            // An entry matches when its key is present and the stored value is equal to its value
            // under ObjectUtils.equal.
            int indexOfKey = ((MapCollectionsImpl) MapCollections.this).this$0.indexOfKey(entry.getKey());
            if (indexOfKey < 0) {
                return false;
            }
            return ObjectUtils.equal(MapCollections.this.valueAt(indexOfKey, 1), entry.getValue());
        }

        @Override // java.util.Collection
        public final boolean containsAll(Collection<?> collection) {
            Iterator<?> it = collection.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }

        @Override // java.util.Collection
        public final boolean equals(Object obj) {
            return MapCollections.equalsSet(this, obj);
        }

        @Override // java.util.Collection
        public final int hashCode() {
            // Sums key hash XOR value hash for each entry, counting null as 0, which is the hash a
            // set of Map.Entry objects is defined to have. A single entry with key hash 6 and
            // value hash 3 gives 5.
            int size = ((MapCollectionsImpl) MapCollections.this).this$0.mSize - 1;
            int hash = 0;
            for (int index = size; index >= 0; index--) {
                Object key = MapCollections.this.valueAt(index, 0);
                Object value = MapCollections.this.valueAt(index, 1);
                hash += (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
            }
            return hash;
        }

        @Override // java.util.Collection
        public final boolean isEmpty() {
            return ((MapCollectionsImpl) MapCollections.this).this$0.mSize == 0;
        }

        @Override // java.util.Collection, java.lang.Iterable
        public final Iterator<Map.Entry<K, V>> iterator() {
            return new EntryIterator();
        }

        @Override // java.util.Collection
        public final boolean remove(Object object) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean removeAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final boolean retainAll(Collection<?> collection) {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final int size() {
            return ((MapCollectionsImpl) MapCollections.this).this$0.mSize;
        }

        @Override // java.util.Collection
        public final Object[] toArray() {
            throw new UnsupportedOperationException();
        }

        @Override // java.util.Collection
        public final <T> T[] toArray(T[] array) {
            throw new UnsupportedOperationException();
        }
    }

    // Iterates over the entries and serves itself as the current entry.
    public final class EntryIterator implements Iterator, Map.Entry<K, V> {
        /**
         * False until the first next() and again after remove(), and while it is false every
         * Map.Entry accessor throws IllegalStateException.
         */
        public boolean canRemove = false;
        /**
         * Position of the current entry, -1 before the first next().
         */
        public int index = -1;
        /**
         * Last valid position, set to size2() minus 1 at construction. With 2 entries it is 1, so
         * next() moves index to 0 and then 1, and hasNext() turns false.
         */
        public int lastIndex;

        public EntryIterator() {
            this.lastIndex = MapCollections.this.size2() - 1;
        }

        @Override // java.util.Iterator
        public final boolean hasNext() {
            return this.index < this.lastIndex;
        }

        public final boolean equals(Object object) {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            if (!(object instanceof Map.Entry)) {
                return false;
            }
            Map.Entry entry = (Map.Entry) object;
            return ObjectUtils.equal(entry.getKey(), MapCollections.this.valueAt(this.index, 0)) && ObjectUtils.equal(entry.getValue(), MapCollections.this.valueAt(this.index, 1));
        }

        @Override // java.util.Map.Entry
        public final K getKey() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (K) MapCollections.this.valueAt(this.index, 0);
        }

        @Override // java.util.Map.Entry
        public final V getValue() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            return (V) MapCollections.this.valueAt(this.index, 1);
        }

        public final int hashCode() {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            Object key = MapCollections.this.valueAt(this.index, 0);
            Object value = MapCollections.this.valueAt(this.index, 1);
            return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
        }

        @Override // java.util.Iterator
        public final Object next() {
            if (!hasNext()) {
                throw new NoSuchElementException();
            }
            this.index++;
            this.canRemove = true;
            // Returns the iterator itself, so an entry kept from an earlier call reads the new
            // position rather than its original pair.
            return this;
        }

        @Override // java.util.Iterator
        public final void remove() {
            if (!this.canRemove) {
                throw new IllegalStateException();
            }
            ((MapCollectionsImpl) MapCollections.this).this$0.removeAt(this.index);
            this.index--;
            this.lastIndex--;
            this.canRemove = false;
        }

        @Override // java.util.Map.Entry
        public final V setValue(V v) {
            if (!this.canRemove) {
                throw new IllegalStateException("This container does not support retaining Map.Entry objects");
            }
            // Writes through setValueAt at the current position and returns what that call
            // returns.
            return ((MapCollectionsImpl) MapCollections.this).this$0.setValueAt(this.index, v);
        }

        public final String toString() {
            // Throws IllegalStateException when no entry is current, since it reads through getKey
            // and getValue.
            return getKey() + "=" + getValue();
        }
    }

    /**
     * Copies one column into a new array of mSize slots, which is empty when the map has no
     * entries.
     */
    public final Object[] toObjectArray(int column) {
        int size = ((MapCollectionsImpl) this).this$0.mSize;
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = valueAt(index, column);
        }
        return array;
    }

    public final <T> T[] toTypedArray(T[] array, int column) {
        int size = ((MapCollectionsImpl) this).this$0.mSize;
        // A short array is replaced by a new one of the same component type and exactly mSize
        // long, created by reflection.
        if (array.length < size) {
            array = (T[]) ((Object[]) Array.newInstance(array.getClass().getComponentType(), size));
        }
        for (int index = 0; index < size; index++) {
            array[index] = (T) valueAt(index, column);
        }
        // A longer array gets null right after the last element and keeps the rest. With length 5
        // and 3 entries, slots 0 to 2 are filled, slot 3 is nulled and slot 4 is left unchanged.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
