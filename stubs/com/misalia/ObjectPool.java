// Stand-in for the game SDK's repackaged object pool (com.misalia.ObjectPool, AndroidX's
// Pools.SimplePool): hands on to the served androidx.core Pools.SimplePool.
package com.misalia;

public class ObjectPool<T> extends androidx.core.util.Pools.SimplePool<T> {
    public ObjectPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
