package com.misalia;

public final class SynchronizedPool<T> extends ObjectPool<T> {
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override // com.misalia.ObjectPool
    public final T acquire() {
        T acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }

    @Override // com.misalia.ObjectPool
    public final boolean release(T instance) {
        synchronized (this.lock) {
            return super.release(instance);
        }
    }
}
