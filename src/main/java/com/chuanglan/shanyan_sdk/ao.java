package com.chuanglan.shanyan_sdk;

import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Outline of Kotlin's {@code kotlin.collections.EmptyMap}.
 */
public final class ao {
    public static final Map a = MapsKt.emptyMap();

    private ao() {
    }
}
