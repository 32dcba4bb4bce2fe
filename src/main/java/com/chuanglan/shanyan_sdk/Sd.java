package com.chuanglan.shanyan_sdk;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * Outline of Kotlin's {@code kotlin.text.Charsets.UTF_8}.
 */
public final class Sd {
    public static final Charset a = Charsets.UTF_8;

    private Sd() {
    }
}
