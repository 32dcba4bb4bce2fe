/*
 * Holds one executor shared by the whole process.
 */
package com.brivivan.qzf.paytypesdk.http;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 网络请求线程池
 */
public final class HttpExecutor {
    /**
     * A single worker thread, so submitted requests run one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private HttpExecutor() {
    }
}
