/*
 * Provides the java.util.Map interface on top of SimpleArrayMap, which stores entries in the flat
 * array mArray with mSize as the count. The entry, key and value views all come from one
 * MapCollections adapter that reads mSize and mArray directly, so the views follow later changes
 * to the map. The bulk key operations are delegated to static helpers in MapCollections.
 */
package com.misalia;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> implements Map<K, V> {
    /**
     * Created on first use, and it caches each view it creates in its own fields, so repeated
     * calls return the same view objects.
     */
    public MapCollections<K, V> mCollections;

    public ArrayMap() {
    }

    public ArrayMap(int capacity) {
        super(capacity);
    }

    public ArrayMap(SimpleArrayMap map) {
        super(map);
    }

    private MapCollections<K, V> getCollection() {
        if (this.mCollections == null) {
            this.mCollections = new MapCollections<K, V>() {
                @Override // com.misalia.MapCollections
                public final int size2() {
                    return ArrayMap.this.mSize;
                }

                @Override // com.misalia.MapCollections
                public final Object valueAt(int index, int column) {
                    // Column 0 reads slot 2*index and column 1 reads the slot after it; for
                    // example, index 3 with column 1 reads mArray[7].
                    return ArrayMap.this.mArray[(index << 1) + column];
                }
            };
        }
        return this.mCollections;
    }

    @Override // java.util.Map
    public Set<Map.Entry<K, V>> entrySet() {
        MapCollections<K, V> collection = getCollection();
        if (collection.entrySet == null) {
            collection.entrySet = collection.new EntrySetView();
        }
        return collection.entrySet;
    }

    @Override // java.util.Map
    public Set<K> keySet() {
        MapCollections<K, V> collection = getCollection();
        if (collection.keySet == null) {
            collection.keySet = collection.new KeySetView();
        }
        return collection.keySet;
    }

    @Override // java.util.Map
    public void putAll(Map<? extends K, ? extends V> map) {
        int i = this.mSize;
        // Capacity grows once, before the loop; keys that are already present make the reserved
        // space larger than needed.
        ensureCapacity(map.size() + i);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    public boolean removeAll(Collection<?> collection) {
        return MapCollections.removeAllKeys(this, collection);
    }

    public boolean retainAll(Collection<?> collection) {
        return MapCollections.retainAllKeys(this, collection);
    }

    @Override // java.util.Map
    public Collection<V> values() {
        MapCollections<K, V> collection = getCollection();
        if (collection.values == null) {
            collection.values = collection.new ValuesView();
        }
        return collection.values;
    }

    /**
     * Returns true for an empty collection and stops at the first key that is not present.
     */
    public boolean containsAll(Collection<?> collection) {
        for (Object obj : collection) {
            if (!containsKey(obj)) {
                return false;
            }
        }
        return true;
    }
}
