package com.misalia;

import android.os.Trace;

/** Named sections of the system trace. */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
