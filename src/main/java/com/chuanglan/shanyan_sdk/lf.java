package com.chuanglan.shanyan_sdk;

import java.util.Collection;

/**
 * Outline of Kotlin's {@code collectionSizeOrDefault(iterable, 10)}.
 */
public final class lf {
    private lf() {
    }

    /** collectionSizeOrDefault(items, 10) */
    public static int q(Iterable<?> items) {
        return items instanceof Collection ? ((Collection<?>) items).size() : 10;
    }
}
