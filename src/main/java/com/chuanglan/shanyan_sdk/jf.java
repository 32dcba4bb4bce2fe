package com.chuanglan.shanyan_sdk;

import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Outline of Kotlin's {@code kotlin.collections.CollectionsKt} (toSet).
 */
public final class jf {
    private jf() {
    }

    /** toSet */
    public static <T> Set<T> E(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
