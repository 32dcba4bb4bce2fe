package com.chuanglan.shanyan_sdk;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Outline of Kotlin's {@code kotlin.collections.MapsKt} (the members the host calls).
 */
public final class oE {
    private oE() {
    }

    /** mapCapacity */
    public static int q(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> r(tK<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair.toPair());
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> s(tK<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new java.util.LinkedHashMap<>(q(pairs.length));
        u(map, pairs);
        return map;
    }

    /** putAll(pairs) */
    public static <K, V> void u(Map<? super K, ? super V> map, tK<? extends K, ? extends V>[] pairs) {
        for (tK<? extends K, ? extends V> pair : pairs) {
            map.put(pair.a, pair.b);
        }
    }
}
