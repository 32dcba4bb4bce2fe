package com.chuanglan.shanyan_sdk;

/**
 * Outline of Kotlin's {@code kotlin.Pair}: a first value {@code a} and a second value {@code b}.
 */
public final class tK<A, B> {
    public final A a;
    public final B b;

    public tK(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair<A, B> toPair() {
        return new kotlin.Pair<>(a, b);
    }
}
