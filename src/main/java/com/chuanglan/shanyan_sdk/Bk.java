package com.chuanglan.shanyan_sdk;

/**
 * Outline of Kotlin's {@code kotlin.jvm.internal.DefaultConstructorMarker}.
 */
public final class Bk {
    private Bk() {
    }
}
