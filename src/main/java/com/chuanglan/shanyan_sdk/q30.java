package com.chuanglan.shanyan_sdk;

import kotlin.Unit;

/**
 * Outline of Kotlin's {@code kotlin.Unit.INSTANCE}.
 */
public final class q30 {
    public static final Unit a = Unit.INSTANCE;

    private q30() {
    }
}
