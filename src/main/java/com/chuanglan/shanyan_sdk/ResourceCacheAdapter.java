/*
 * Resource pool that sizes each entry by the resource's own size, with null counting as 1. It
 * marks each stored resource in the attached memoryCache when both the cache and the resource are
 * non-null.
 */
package com.chuanglan.shanyan_sdk;

public final class ResourceCacheAdapter extends BaseResourcePool {
    public MemoryCache memoryCache;

    public ResourceCacheAdapter(long j10) {
        super(j10);
    }

    @Override
    public final int sizeOf(Object obj) {
        Resource resource = (Resource) obj;
        if (resource == null) {
            return 1;
        }
        return resource.getSize();
    }

    @Override
    public final void storeResource(Object obj, Object obj2) {
        Resource resource = (Resource) obj2;
        MemoryCache memoryCache = this.memoryCache;
        if (memoryCache == null || resource == null) {
            return;
        }
        memoryCache.cache.put(resource, true);
    }
}
