package com.chuanglan.shanyan_sdk;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Outline of Kotlin's {@code kotlin.collections.EmptySet}.
 */
public final class co {
    public static final Set a = SetsKt.emptySet();

    private co() {
    }
}
