/*
 * Extends Pools.SimplePool so that acquire and release both run under one private lock, which lets
 * several threads share a single pool. The pool size and the behavior when the pool is empty or
 * full come from SimplePool.
 */
package com.misalia;

import androidx.core.util.Pools;

public final class SynchronizedPool<T> extends Pools.SimplePool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override // androidx.core.util.Pools.SimplePool
    public final T acquire() {
        T acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override // androidx.core.util.Pools.SimplePool
    public final boolean release(T instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
