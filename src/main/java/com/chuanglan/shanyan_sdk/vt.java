package com.chuanglan.shanyan_sdk;

import kotlin.jvm.functions.Function0;

/**
 * Outline of Kotlin's {@code kotlin.jvm.functions.Function0} (a block run by {@code invoke()}).
 */
public interface vt extends Function0<Object> {
}
