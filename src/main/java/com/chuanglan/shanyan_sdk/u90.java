package com.chuanglan.shanyan_sdk;

/**
 * Outline of R8's API 26 class-verification hook that runs before a NotificationChannel is
 * created (sJ.b); it carries no work of its own.
 */
public final class u90 {
    private u90() {
    }

    public static void l() {
    }
}
