package com.chuanglan.shanyan_sdk;

import kotlin.random.Random;

/**
 * Outline of Kotlin's {@code kotlin.random.Random.Default}: {@code a} is the default instance.
 */
public final class rO {
    public static final rO a = new rO();

    private rO() {
    }

    /** nextInt */
    public int b() {
        return Random.Default.nextInt();
    }
}
